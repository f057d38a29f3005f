/*
 * Base shears item that runs canUseAndEquipItem before each interaction it overrides from the
 * parent shears, trims foliage after a successful break, and adds tooltip lines. The constructor
 * passes only the properties to the parent, copies the builder's multipliers, order, flag and
 * description keys into fields, then calls the subclass hook _build. Subclasses provide the check
 * and the hook. The getters give the multipliers and the shared filter and effect lists to the
 * tool interfaces, and a null player makes the check use the default preference.
 */
package com.galvovia.buildhouse.item.tool.shears;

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
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CustomShearslItemTool extends ShearsItem implements ICreativeTabOrder, IEventActionsTool,
                                                                          IPreferenceItemDisable {

    /**
     * Creative tab position, fixed at construction.
     */
    private final int order;
    private final boolean makePiglinsNeutral;
    private final String description;
    /**
     * Optional key for the line shown while Screen.m_96638_() is true; null suppresses that line.
     */
    private final String descriptionShift;
    /**
     * All four filter lists begin empty; the getters return them directly, so entries added
     * through a getter stay on this item.
     */
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Entity>>> dropMobMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Entity>>> dropMobExperienceMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Block>>> dropBlockMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Block>>> dropBlockExperienceMultiplierFilter = new ArrayList<>();
    /**
     * Starts empty; filled only through the list returned by getPlayerEffects.
     */
    private final List<MobEffectConfig> playerEffects = new ArrayList<>();
    /**
     * Left non-final so _build can overwrite the values copied from the builder.
     */
    protected int dropMultiplier;
    protected int expMultiplier;
    /**
     * Null until the first check in a subclass stores the default preference here.
     */
    protected Boolean activeDefaultByPref = null;

    public CustomShearslItemTool(CustomToolBuilder customToolBuilder) {
        // Unlike the pickaxe base, the parent takes only the properties; tier, damage and use time
        // from the builder are not used.
        super(customToolBuilder.getProperties());
        this.dropMultiplier = customToolBuilder.getDropMultiplier();
        this.expMultiplier = customToolBuilder.getExpMultiplier();
        this.order = customToolBuilder.getOrder();
        this.description = customToolBuilder.getDescription();
        this.descriptionShift = customToolBuilder.getDescriptionShift();
        this.makePiglinsNeutral = customToolBuilder.isMakePiglinsNeutral();
        // Called after all fields are copied, so its writes override the builder; it runs before
        // subclass field initializers, so it should only touch fields declared here.
        this._build();
    }

    protected abstract void _build();

    /**
     * A null argument asks for the default preference, which the tooltip and m_245993_ rely on.
     */
    public abstract boolean canUseAndEquipItem(@Nullable Player player);

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand interactionHand) {
        if (!this.canUseAndEquipItem(player)) {
            // The refused player gets m_19100_ holding the unchanged stack from that hand; the
            // parent is skipped.
            return InteractionResultHolder.m_19100_(player.m_21120_(interactionHand));
        }
        return super.m_7203_(level, player, interactionHand);
    }

    @Override
    @NotNull
    public InteractionResult m_6225_(UseOnContext ctx) {
        // Gates on the player from the context and answers FAIL without calling the parent.
        if (!this.canUseAndEquipItem(ctx.m_43723_())) {
            return InteractionResult.FAIL;
        }
        return super.m_6225_(ctx);
    }

    @Override
    public boolean m_245993_(@NotNull FeatureFlagSet featureFlagSet) {
        // With no player available, the cached default decides; false here overrides a passing
        // parent check.
        return super.m_245993_(featureFlagSet) && this.canUseAndEquipItem(null);
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // The same gate guards every interaction path below before delegating; only players are
        // asked, mobs may also wield the tool.
        if (attacker instanceof Player && !this.canUseAndEquipItem((Player) attacker)) {
            return false;
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean m_6777_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos blockPos, @NotNull Player player) {
        // Refusal yields false before the parent is asked.
        if (!this.canUseAndEquipItem(player)) {
            return false;
        }
        return super.m_6777_(state, level, blockPos, player);
    }

    @Override
    @NotNull
    public InteractionResult m_6880_(@NotNull ItemStack stack, @NotNull Player player, @NotNull LivingEntity entity, @NotNull InteractionHand hand) {
        // Refusal yields FAIL, so the parent never handles the entity.
        if (!this.canUseAndEquipItem(player)) {
            return InteractionResult.FAIL;
        }
        return super.m_6880_(stack, player, entity, hand);
    }

    @Override
    public boolean m_6813_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockPos pPos, @NotNull LivingEntity pEntityLiving) {
        // The parent's result is kept and returned; trimming runs only when m_5776_ is false, the
        // break succeeded, ModUtils.isFoliage accepts the block and a player wields the shears,
        // with no flag such as the pickaxe's mineFullVein.
        boolean mined = super.m_6813_(pStack, pLevel, pState, pPos, pEntityLiving);
        if (!pLevel.m_5776_() && mined && ModUtils.isFoliage(pState.m_60734_()) && pEntityLiving instanceof Player player) {
            ModUtils.trimFoliage(pLevel, player, pPos, pState);
        }
        return mined;
    }

    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag flag) {
        // Own lines precede the parent's: blue description, optional aqua line, then the
        // collectable message.
        components.add(Component.m_237115_(description).m_130940_(ChatFormatting.BLUE));
        if (Screen.m_96638_() && descriptionShift != null)
            components.add(Component.m_237115_(descriptionShift).m_130940_(ChatFormatting.AQUA));
        // Checks the default preference, not the player looking at the tooltip.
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
        // Reports the value left by _build.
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
