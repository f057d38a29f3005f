/*
 * Provides the shared base for shovel tools whose interactions are all gated by the abstract
 * canUseAndEquipItem check. The constructor copies tier, damage, use time, properties,
 * multipliers, order, description keys and the piglin flag from a CustomToolBuilder, then calls
 * the subclass hook _build so it can adjust those values or fill the lists. Each interaction
 * override asks canUseAndEquipItem first and, on a no, returns a failure without reaching the
 * ShovelItem logic. A null player stands for the default answer where no player exists. The
 * getters expose the multipliers, filter lists and effect list through the implemented interfaces.
 */
package com.galvovia.buildhouse.item.tool.shovel;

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
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CustomShovelItemTool extends ShovelItem implements ICreativeTabOrder, IEventActionsTool, IPreferenceItemDisable {
    private final int order;
    private final boolean makePiglinsNeutral;
    private final String description;
    private final String descriptionShift;
    /**
     * The filter lists start empty and are final. The getters hand out these same instances, so
     * entries added by _build or any caller stay with this tool.
     */
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Entity>>> dropMobMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Entity>>> dropMobExperienceMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Block>>> dropBlockMultiplierFilter = new ArrayList<>();
    private final List<MultiplierDropExperienceFilter<Integer, Class<? extends Block>>> dropBlockExperienceMultiplierFilter = new ArrayList<>();
    /**
     * Starts empty and, like the filter lists, is only filled through the reference the getter
     * returns.
     */
    private final List<MobEffectConfig> playerEffects = new ArrayList<>();
    /**
     * Not final, so _build can overwrite the builder's value, as the platinum tools do with
     * expMultiplier.
     */
    protected int dropMultiplier;
    protected int expMultiplier;
    /**
     * Caches the player-independent default answer, where null means not yet looked up. Subclasses
     * fill it inside canUseAndEquipItem.
     */
    protected Boolean activeDefaultByPref = null;

    public CustomShovelItemTool(CustomToolBuilder builder) {
        // The damage is cast to int, so any fractional part from the builder is dropped; for
        // example, 2.5 becomes 2.
        super(builder.getTier(), (int) builder.getDamage(), builder.getUseTime(), builder.getProperties());
        this.dropMultiplier = builder.getDropMultiplier();
        this.expMultiplier = builder.getExpMultiplier();
        this.order = builder.getOrder();
        this.description = builder.getDescription();
        this.descriptionShift = builder.getDescriptionShift();
        this.makePiglinsNeutral = builder.isMakePiglinsNeutral();

        // _build runs last, so its changes win over the builder values set above. It runs while
        // this constructor is still executing, so subclass fields with initializers are not yet
        // assigned at that point.
        this._build();
    }

    protected abstract void _build();

    /**
     * A null player asks for the default answer, used where no player is at hand (the
     * FeatureFlagSet check and the tooltip).
     */
    public abstract boolean canUseAndEquipItem(@Nullable Player player);

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand interactionHand) {
        // When denied, the stack in the given hand is returned through
        // InteractionResultHolder.m_19100_ and the superclass is never called.
        if(!this.canUseAndEquipItem(player)){
            return InteractionResultHolder.m_19100_(player.m_21120_(interactionHand));
        }
        return super.m_7203_(level, player, interactionHand);
    }

    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext ctx) {
        // The context's player is passed as is, so a null there falls back to the default answer.
        if (!this.canUseAndEquipItem(ctx.m_43723_())) {
            return InteractionResult.FAIL;
        }
        return super.m_6225_(ctx);
    }

    @Override
    public boolean m_245993_(@NotNull FeatureFlagSet featureFlagSet) {
        // Both conditions must hold, and the superclass result is evaluated first, so the
        // preference is consulted only when it passes.
        return super.m_245993_(featureFlagSet) && this.canUseAndEquipItem(null);
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // Only players are subject to the preference check; mobs may also wield the tool
        if (attacker instanceof Player && !this.canUseAndEquipItem((Player) attacker)) {
            return false;
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean m_6777_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos blockPos, @NotNull Player player) {
        // Returning false skips the superclass logic for this block whenever the player is denied.
        if (!this.canUseAndEquipItem(player)) {
            return false;
        }
        return super.m_6777_(state, level, blockPos, player);
    }

    @Override
    public @NotNull InteractionResult m_6880_(@NotNull ItemStack stack, @NotNull Player player, @NotNull LivingEntity entity, @NotNull InteractionHand hand) {
        // A denied player gets FAIL and the superclass interaction with the entity is skipped.
        if (!this.canUseAndEquipItem(player)) {
            return InteractionResult.FAIL;
        }
        return super.m_6880_(stack, player, entity, hand);
    }

    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag flag) {
        // The description line is added before anything else this method appends, so it heads the
        // custom lines.
        components.add(Component.m_237115_(description).m_130940_(ChatFormatting.BLUE));
        // The second line appears only while Screen.m_96638_() returns true and descriptionShift
        // is non-null. Otherwise it is skipped.
        if (Screen.m_96638_() && descriptionShift != null) {
            components.add(Component.m_237115_(descriptionShift).m_130940_(ChatFormatting.AQUA));
        }
        // No player is available here, so the default answer decides whether the collectable
        // message is appended.
        if (!this.canUseAndEquipItem(null)) {
            ModUtils.addMessageCollectableToItemHoverText(components);
        }
        // Superclass tooltip lines come after the custom lines.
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
        // Returns the live list, not a copy, so callers can add or remove entries.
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
