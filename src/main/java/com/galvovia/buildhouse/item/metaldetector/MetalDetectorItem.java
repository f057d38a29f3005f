/*
 * Implements a block scan triggered by using the item on a block. Starting at the clicked
 * position, it steps through up to maxDepth further offsets and stops at the first block in the
 * METAL_DETECTOR_VALUABLES tag. Each completed scan puts the item on cooldown and costs it one
 * point. It then reports the result through one of two helpers, each sending the player a message
 * component and playing a sound. Subclasses supply only the item properties, the found sound and
 * the depth, through the constructor.
 */
package com.galvovia.buildhouse.item.metaldetector;

import com.galvovia.buildhouse.sound.ModSounds;
import com.galvovia.buildhouse.tag.ModTags;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.TimeUtil;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public abstract class MetalDetectorItem extends Item {
    private final int maxDepth;
    /**
     * Played only on a hit and may be null; in that case a hit is reported by message alone.
     */
    private final SoundEvent soundEvent;
    /**
     * Passed as both arguments of the TimeUtil call that produces the cooldown length.
     */
    private static final int COOLDOWN_DURATION = 1;

    public MetalDetectorItem(Properties pProperties, SoundEvent sound, int maxDepth) {
        super(pProperties);
        this.maxDepth = maxDepth;
        this.soundEvent = sound;
    }

    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext pContext) {
        // below and block start as placeholders and are read only when foundBlock is true, so
        // their initial values never reach the message.
        boolean foundBlock = false;
        BlockPos below = BlockPos.f_121853_;
        Block block = Blocks.f_50016_;
        Player player = pContext.m_43723_();
        BlockPos posClicked = pContext.m_8083_();
        // All work needs a player and a false result from the level's m_5776_ check. Otherwise
        // nothing is scanned, charged or reported, yet SUCCESS is still returned.
        if (player != null && !pContext.m_43725_().m_5776_()) {
            ItemStack itemstack = pContext.m_43722_();
            // An item already reported by the player's m_36335_ tracker returns FAIL before any
            // scan, cooldown or damage, and this is the only path that returns FAIL.
            if (player.m_36335_().m_41519_(itemstack.m_41720_())) {
                return InteractionResult.FAIL;
            }
            // Scan downwards from the clicked block for the first valuable block
            for (int depth = 0; depth <= maxDepth; depth++) {
                // Offset 0 is the clicked block itself. With maxDepth 128 it runs 129 positions,
                // whatever the clicked y.
                BlockPos posBelow = posClicked.m_6625_(depth);
                BlockState state = pContext.m_43725_().m_8055_(posBelow);
                // The break keeps the first, nearest match, so any valuables deeper in the column
                // are ignored.
                if (isValuableBlock(state)) {
                    below = posBelow;
                    block = state.m_60734_();
                    foundBlock = true;
                    break;
                }
            }
            // Cooldown and the one point of damage both apply after the scan on either outcome, so
            // a miss costs the same as a hit.
            player.m_36335_()
                    .m_41524_(itemstack.m_41720_(), TimeUtil.m_145020_(
                            COOLDOWN_DURATION,COOLDOWN_DURATION).m_142739_()
                    );
            itemstack.m_41622_(1, player, (p) ->
                    p.m_21190_(p.m_7655_())
            );
            if (foundBlock) {
                detectedObject(pContext, posClicked, below, player, block);
            }else{
                undetectedObject(pContext, player, posClicked);
            }


        }
        return InteractionResult.SUCCESS;
    }

    private void undetectedObject(UseOnContext pContext, Player player, BlockPos posClicked) {
        // A miss always uses the fixed not-found sound, whatever soundEvent the subclass passed.
        player.m_213846_(Component.m_237115_("item.buildhouse.metal_detector.message_ore_not_found"));
        ModSounds.playSound(pContext.m_43725_(), posClicked, ModSounds.METAL_DETECTO_NOT_FOUND_ORE.get());
    }

    private void detectedObject(UseOnContext pContext, BlockPos posClicked, BlockPos below, Player player,  Block block) {
        if(this.soundEvent != null) {
            ModSounds.playSound(pContext.m_43725_(), posClicked, this.soundEvent);
        }
        // Clicked height minus match height: with the downward scan, a click at 64 and a match at
        // 59 gives 5, and a match on the clicked block itself gives 0.
        int distance = posClicked.m_123342_()-below.m_123342_();
        // The translation key receives five arguments in this order: the block name in gold, the
        // three coordinates of below as aqua literal text, then distance as a plain int.
        player.m_213846_(Component.m_237110_("item.buildhouse.metal_detector.message_ore_found",
                Component.m_237115_(block.m_7705_())
                        .m_130938_(style -> style.m_131140_(ChatFormatting.GOLD)),
                Component.m_237113_(""+below.m_123341_())
                        .m_130938_(style -> style.m_131140_(ChatFormatting.AQUA)),
                Component.m_237113_(""+below.m_123342_())
                        .m_130938_(style -> style.m_131140_(ChatFormatting.AQUA)),
                Component.m_237113_(""+below.m_123343_())
                        .m_130938_(style -> style.m_131140_(ChatFormatting.AQUA)),
                distance));
    }

    private boolean isValuableBlock(BlockState state) {
        // Tag membership alone decides what counts as valuable, so editing the tag's data changes
        // detection without touching this class.
        return (state.m_204336_(ModTags.Blocks.METAL_DETECTOR_VALUABLES));
    }
}
