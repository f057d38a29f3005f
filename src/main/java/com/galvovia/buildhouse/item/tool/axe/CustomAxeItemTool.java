/*
 * Base for axe items whose interactions depend on a per-player permission and which call
 * ModUtils.fellTree after a successful break of a block that ModUtils.isTree accepts. The
 * constructor copies settings from a CustomToolBuilder and then calls the subclass hook _build, so
 * the subclass can replace the multipliers. Five interaction overrides ask canUseAndEquipItem
 * before delegating to AxeItem. The feature-flag and tooltip overrides ask it with a null player.
 * The multipliers, filter lists and effects are exposed through the interface getters.
 */
package com.galvovia.buildhouse.item.tool.axe;

import com.galvovia.buildhouse.interfaces.ICreativeTabOrder;
import com.galvovia.buildhouse.interfaces.IEventActionsTool;
import com.galvovia.buildhouse.interfaces.IPreferenceItemDisable;
import com.galvovia.buildhouse.util.CustomToolBuilder;
import com.galvovia.buildhouse.util.MobEffectConfig;
import com.galvovia.buildhouse.util.ModUtils;
import com.galvovia.buildhouse.util.MultiplierDropExperienceFilter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CustomAxeItemTool extends AxeItem implements ICreativeTabOrder, IEventActionsTool, IPreferenceItemDisable {
    /**
     * Sort key returned by getCreativeTabOrder, fixed from the builder at construction.
     */
    private final int order;
    private final boolean makePiglinsNeutral;
    private final String description;
    private final String descriptionShift;
    /**
     * The filter lists start empty, and their getters return these same instances, so anything
     * added through a getter changes this item's filters.
     */
    private final List<MultiplierDropExperienceFilter<Integer,Class<? extends Entity>>> dropMobMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer,Class<? extends Entity>>> dropMobExperienceMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer,Class<? extends Block>>> dropBlockMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer,Class<? extends Block>>> dropBlockExperienceMultiplierFilter = new ArrayList<>();
    private final List<MobEffectConfig> playerEffects = new ArrayList<>();
    /**
     * Protected and non-final so that _build, which runs after the builder values are copied, can
     * replace them; PlatinumAxeItemTool sets expMultiplier to 5 this way.
     */
    protected int dropMultiplier;
    protected int expMultiplier;
    /**
     * Runs as the last step of this constructor, before any subclass field initializers execute,
     * so a subclass field that has an initializer and is set here would be overwritten afterwards.
     */
    protected abstract void _build();
    /**
     * Decides whether a player may use the item; null stands for no particular player and is what
     * the tooltip and feature-flag overrides pass.
     */
    public abstract boolean canUseAndEquipItem(@Nullable Player player);
    /**
     * Lazy cache for a subclass's default answer; null means it has not been loaded yet.
     */
    protected Boolean activeDefaultByPref = null;

    public CustomAxeItemTool(CustomToolBuilder builder) {
        // Damage is cast to int, which truncates toward zero, so a builder damage of 4.9f would
        // reach AxeItem as 4.
        super(builder.getTier(), (int) builder.getDamage(), builder.getUseTime(), builder.getProperties());

        this.dropMultiplier = builder.getDropMultiplier();
        this.expMultiplier = builder.getExpMultiplier();
        this.order = builder.getOrder();
        this.description = builder.getDescription();
        this.descriptionShift = builder.getDescriptionShift();
        this.makePiglinsNeutral = builder.isMakePiglinsNeutral();
        _build();
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand interactionHand) {
        // A refused player gets a fail holder around the stack in the given hand, and the
        // superclass never runs.
        if(!canUseAndEquipItem(player)){
            return InteractionResultHolder.m_19100_(player.m_21120_(interactionHand));
        }
        return super.m_7203_(level, player, interactionHand);
    }

    @Override
    @NotNull
    public InteractionResult m_6225_(UseOnContext ctx){
        // Whatever ctx.m_43723_() returns goes straight to the permission check; a refusal returns
        // FAIL before AxeItem sees the context.
        if(!canUseAndEquipItem(ctx.m_43723_())){
            return InteractionResult.FAIL;
        }
        return super.m_6225_(ctx);
    }

    @Override
    public boolean m_245993_(@NotNull FeatureFlagSet featureFlagSet) {
        // Because of short-circuiting, the null-player check runs only when the superclass has
        // already returned true.
        return super.m_245993_(featureFlagSet) && canUseAndEquipItem(null);
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // Only Player attackers are checked; any other LivingEntity falls straight through to the
        // superclass.
        if(attacker instanceof Player && !canUseAndEquipItem((Player) attacker)){
            return false;
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean m_6777_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos blockPos, @NotNull Player player) {
        // A refused player gets false, and the superclass is skipped.
        if(!canUseAndEquipItem(player)){
            return false;
        }
        return super.m_6777_(state, level, blockPos, player);
    }

    @Override
    @NotNull
    public InteractionResult m_6880_(@NotNull ItemStack stack, @NotNull Player player, @NotNull LivingEntity entity, @NotNull InteractionHand hand) {
        if(!canUseAndEquipItem(player)){
            return InteractionResult.FAIL;
        }
        return super.m_6880_(stack, player, entity, hand);
    }

    @Override
    public boolean m_6813_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockPos pPos, @NotNull LivingEntity pEntityLiving) {

        // The superclass runs first, and its result is returned unchanged whether or not felling
        // happens.
        boolean mined = super.m_6813_(pStack, pLevel, pState, pPos, pEntityLiving);

        // Felling needs all four conditions: the break succeeded, ModUtils.isTree accepts the
        // block, the breaker is a Player, and pLevel.m_5776_() is false.
        if(mined && ModUtils.isTree(pState.m_60734_()) && pEntityLiving instanceof Player player && !pLevel.m_5776_()) {
            ModUtils.fellTree(pLevel, player, pPos, pState);
        }
        return mined;
    }

    @Override
    public void m_7373_(@NotNull ItemStack itemStack,@Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag flag) {

        // Lines are added in this order: the description in blue; the shift line in aqua, only
        // when Screen.m_96638_() is true and one was set; the collectable message, when the
        // null-player check refuses; and finally the superclass lines.
        components.add(Component.m_237115_(description).m_130940_(ChatFormatting.BLUE));
        if(Screen.m_96638_() && descriptionShift != null){
            components.add(Component.m_237115_(descriptionShift).m_130940_(ChatFormatting.AQUA));
        }
        if(!canUseAndEquipItem(null)){
            ModUtils.addMessageCollectableToItemHoverText(components);
        }
        super.m_7373_(itemStack, level, components, flag);
    }

    @Override
    public int getCreativeTabOrder() {
        return this.order;
    }
    @Override
    public int getGenericDropMultiplier() {
        return this.dropMultiplier;
    }
    @Override
    public int getGenericExperienceMultiplier() {
        return this.expMultiplier;
    }
    @Override
    public boolean isMakePiglinsNeutral() {
        return this.makePiglinsNeutral;
    }
    @Override
    public List<MultiplierDropExperienceFilter<Integer, Class<? extends Entity>>> getDropMobMultiplierFilter() {
        return dropMobMultiplierFilter;
    }
    @Override
    public List<MultiplierDropExperienceFilter<Integer, Class<? extends Entity>>> getDropMobExperienceMultiplierFilter() {
        return dropMobExperienceMultiplierFilter;
    }
    @Override
    public List<MultiplierDropExperienceFilter<Integer, Class<? extends Block>>> getDropBlockMultiplierFilter() {
        return dropBlockMultiplierFilter;
    }
    @Override
    public List<MultiplierDropExperienceFilter<Integer, Class<? extends Block>>> getDropBlockExperienceMultiplierFilter() {
        return dropBlockExperienceMultiplierFilter;
    }
    @Override
    public List<MobEffectConfig> getPlayerEffects() {
        return playerEffects;
    }

}
