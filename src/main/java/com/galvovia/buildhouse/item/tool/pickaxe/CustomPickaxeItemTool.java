/*
 * Base pickaxe item that puts a per-player check, canUseAndEquipItem, in front of each interaction
 * it overrides from the parent pickaxe, and adds vein mining and extra tooltip lines. The
 * constructor passes tier, damage, use time and properties to the parent, copies the flags,
 * multipliers, order and description keys into fields, then calls the subclass hook _build.
 * Subclasses supply the check and the hook. The getters hand the multipliers and the filter and
 * effect lists to the tool interfaces. A null player means the check falls back to the subclass's
 * default preference.
 */
package com.galvovia.buildhouse.item.tool.pickaxe;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CustomPickaxeItemTool extends PickaxeItem implements ICreativeTabOrder, IEventActionsTool,
        IPreferenceItemDisable {

    /**
     * Position reported by getCreativeTabOrder; copied once from the builder and never changed.
     */
    private final int order;
    private final boolean makePiglinsNeutral;
    /**
     * When true, m_6813_ may start vein mining after a block breaks.
     */
    private final boolean mineFullVein;
    private final String description;
    /**
     * Translation key for the extra tooltip line shown while Screen.m_96638_() is true; when null,
     * no extra line is added.
     */
    private final String descriptionShift;
    /**
     * The four filter lists start empty and are final; their getters return these same lists, so
     * anything added through a getter stays on this item.
     */
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Entity>>> dropMobMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Entity>>> dropMobExperienceMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Block>>> dropBlockMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Block>>> dropBlockExperienceMultiplierFilter = new ArrayList<>();
    /**
     * Effect configurations returned by getPlayerEffects; empty unless something adds to the
     * returned list.
     */
    private final List<MobEffectConfig> playerEffects = new ArrayList<>();
    /**
     * Protected and non-final so _build can overwrite the value copied from the builder.
     */
    protected int dropMultiplier;
    protected int expMultiplier;
    /**
     * Null until a subclass's canUseAndEquipItem fills it; from then on it holds the answer used
     * when no player is given.
     */
    protected Boolean activeDefaultByPref = null;

    public CustomPickaxeItemTool(CustomToolBuilder customToolBuilder) {
        // The damage is cast to int, so a fractional builder value loses its fraction, for example
        // 2.5 becomes 2.
        super(customToolBuilder.getTier(), (int) customToolBuilder.getDamage(), customToolBuilder.getUseTime(),
                customToolBuilder.getProperties());
        this.dropMultiplier = customToolBuilder.getDropMultiplier();
        this.expMultiplier = customToolBuilder.getExpMultiplier();
        this.order = customToolBuilder.getOrder();
        this.description = customToolBuilder.getDescription();
        this.descriptionShift = customToolBuilder.getDescriptionShift();
        this.makePiglinsNeutral = customToolBuilder.isMakePiglinsNeutral();
        this.mineFullVein = customToolBuilder.isMineFullVein();
        // Runs after every assignment above, so values written by _build win; the platinum
        // pickaxe, for example, replaces the copied expMultiplier with 5. It runs inside this
        // constructor, before any subclass field initializers, so a hook should only touch fields
        // declared here.
        this._build();
    }

    /**
     * Subclass hook, run once from the constructor, for adjusting multipliers or filling the
     * lists.
     */
    protected abstract void _build();

    /**
     * Decides whether the given player may use this tool; a null player asks for the default
     * preference, as the tooltip and m_245993_ do.
     */
    public abstract boolean canUseAndEquipItem(@Nullable Player player);

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand interactionHand) {
        // A refused player gets m_19100_ wrapped around the stack already in that hand, and the
        // parent is never called.
        if (!this.canUseAndEquipItem(player)) {
            return InteractionResultHolder.m_19100_(player.m_21120_(interactionHand));
        }
        return super.m_7203_(level, player, interactionHand);
    }

    @Override
    @NotNull
    public InteractionResult m_6225_(UseOnContext ctx) {
        // The player is taken from the context; the parent runs only when the check passes,
        // otherwise the result is FAIL.
        if (!this.canUseAndEquipItem(ctx.m_43723_())) {
            return InteractionResult.FAIL;
        }
        return super.m_6225_(ctx);
    }

    @Override
    public boolean m_245993_(@NotNull FeatureFlagSet featureFlagSet) {
        // No player exists here, so the default preference decides; with it off this is false even
        // when the parent's flag check passes.
        return super.m_245993_(featureFlagSet) && this.canUseAndEquipItem(null);
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // Every interaction path below applies the same gate before delegating to the parent; only
        // players are asked, mobs may also wield the tool.
        if (attacker instanceof Player && !this.canUseAndEquipItem((Player) attacker)) {
            return false;
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean m_6777_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos blockPos, @NotNull Player player) {
        // A refused player gets false and the parent is not consulted.
        if (!this.canUseAndEquipItem(player)) {
            return false;
        }
        return super.m_6777_(state, level, blockPos, player);
    }

    @Override
    @NotNull
    public InteractionResult m_6880_(@NotNull ItemStack stack, @NotNull Player player, @NotNull LivingEntity entity, @NotNull InteractionHand hand) {
        // Refusal returns FAIL before the parent sees the targeted entity.
        if (!this.canUseAndEquipItem(player)) {
            return InteractionResult.FAIL;
        }
        return super.m_6880_(stack, player, entity, hand);
    }

    @Override
    public boolean m_6813_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockPos pPos, @NotNull LivingEntity pEntityLiving) {
        // The parent runs first so that its result can both gate vein mining and be returned.
        boolean mined = super.m_6813_(pStack, pLevel, pState, pPos, pEntityLiving);
        // Vein mining runs only when the tool mines full veins, m_5776_ is false, the parent
        // reported success, the block is an ore, and the wielder is a player. The parent's result
        // is returned either way.
        if (mineFullVein && !pLevel.m_5776_() && mined && ModUtils.isOre(pState.m_60734_()) && pEntityLiving instanceof Player player) {
            ModUtils.mineVein(pLevel, player, pPos, pState);
        }
        return mined;
    }

    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag flag) {
        // These lines go in before the parent's, so the order is the blue description, the
        // optional aqua line, the collectable message, then the parent's lines.
        components.add(Component.m_237115_(description).m_130940_(ChatFormatting.BLUE));
        if (Screen.m_96638_() && descriptionShift != null)
            components.add(Component.m_237115_(descriptionShift).m_130940_(ChatFormatting.AQUA));
        // Uses the default preference rather than the hovering player's, since no player reaches
        // this method.
        if (!this.canUseAndEquipItem(null)) {
            ModUtils.addMessageCollectableToItemHoverText(components);
        }
        super.m_7373_(itemStack, level, components, flag);
    }

    // -----
    // GETTERS
    // -----

    @Override
    public int getCreativeTabOrder() {
        return order;
    }

    @Override
    public int getGenericDropMultiplier() {
        // Returns the value left after _build, which may differ from the builder's.
        return dropMultiplier;
    }

    @Override
    public int getGenericExperienceMultiplier() {
        return expMultiplier;
    }

    @Override
    public boolean isMakePiglinsNeutral() {
        return makePiglinsNeutral;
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
