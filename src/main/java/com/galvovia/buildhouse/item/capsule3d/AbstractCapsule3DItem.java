/*
 * Base for the 3D capsule items. A subclass passes a CapsuleItemProperty and supplies
 * buildProjectileInstance, and this class turns a use into a thrown projectile with sound,
 * cooldown, stat and stack cost. A getCapsules3D preference from PlayerConfigurationManager gates
 * the item in two places: the m_245993_ override and an extra tooltip message. The global
 * preference is read once and cached for the null-player case, while per-player checks query the
 * configuration on every call.
 */
package com.galvovia.buildhouse.item.capsule3d;

import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.entity.capsule3d.AbstractCapsule3DProjectileEntity;
import com.galvovia.buildhouse.interfaces.ICreativeTabOrder;
import com.galvovia.buildhouse.item.capsule.CapsuleItemProperty;
import com.galvovia.buildhouse.item.capsule.CapsuleItemPropertyType;
import com.galvovia.buildhouse.util.ModUtils;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.TimeUtil;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractCapsule3DItem<T extends AbstractCapsule3DProjectileEntity> extends Item implements ICreativeTabOrder {

    public static final Item.Properties properties = new Item.Properties().m_41497_(Rarity.COMMON).m_41487_(64).m_41486_();
    /**
     * Kept after the super call so the tooltip can read LABEL and DESCRIPTION and m_7203_ can read
     * COOLDOWN.
     */
    private final CapsuleItemProperty capsuleProperties;
    /**
     * Null until the first canUseAndEquipItem call. After that it holds the global getCapsules3D()
     * value for the life of this item, so later config changes are not seen through the
     * null-player path.
     */
    private Boolean activeDefaultByPref = null;

    public AbstractCapsule3DItem(@NotNull CapsuleItemProperty capsuleProperties) {
        // ITEM_PROPERTIES must hold an Item.Properties or this call throws. The 3D subclasses
        // never replace it, so they get whatever CapsuleItemProperty holds initially.
        super(capsuleProperties.getTypeProperty(CapsuleItemPropertyType.ITEM_PROPERTIES));
        this.capsuleProperties = capsuleProperties;
    }

    /**
     * With a null player this returns the cached global value. With a player it reads that
     * player's config by m_20149_() on each call and treats anything but Boolean.TRUE, including
     * null, as false; the cache is still filled first either way.
     */
    public boolean canUseAndEquipItem(@Nullable Player player) {
        if (activeDefaultByPref == null) {
            activeDefaultByPref = PlayerConfigurationManager.getConfig().getCapsules3D();
        }

        if (player == null) return activeDefaultByPref;
        return Boolean.TRUE.equals(PlayerConfigurationManager.getConfig(player.m_20149_()).getCapsules3D());
    }

    @Override
    public boolean m_245993_(@NotNull FeatureFlagSet featureFlagSet) {
        // The && short-circuits, so when the superclass returns false the preference is neither
        // consulted nor cached by this call.
        return super.m_245993_(featureFlagSet) && canUseAndEquipItem(null);
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        // Default translation key, used when LABEL is absent; DESCRIPTION has no default, so
        // without it only one line is added.
        String text = "item.buildhouse.generic_capsule_descript";
        String descriptionShift = null;
        if (capsuleProperties.hasProperty(CapsuleItemPropertyType.LABEL)) {
            text = capsuleProperties.getStringProperty(CapsuleItemPropertyType.LABEL);
        }
        if (capsuleProperties.hasProperty(CapsuleItemPropertyType.DESCRIPTION)) {
            descriptionShift = capsuleProperties.getStringProperty(CapsuleItemPropertyType.DESCRIPTION);
        }
        pTooltipComponents.add(Component.m_237115_(text).m_130940_(ChatFormatting.WHITE));
        if (Screen.m_96638_() && descriptionShift != null) { // is shift down
            pTooltipComponents.add(Component.m_237115_(descriptionShift).m_130940_(ChatFormatting.AQUA));
        }
        // Uses the cached global preference, not any player's, so this extra message depends on
        // the same value as m_245993_.
        if(!canUseAndEquipItem(null)){
            ModUtils.addMessageCollectableToItemHoverText(pTooltipComponents);
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public abstract T buildProjectileInstance(Level pLevel, Player pPlayer);


    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        // All the work below runs only when pLevel.f_46443_ is false; otherwise the stack falls
        // through to the last line untouched.
        if (!pLevel.f_46443_) {

            // Tests the same m_36335_() object and m_41720_() key that m_41524_ receives further
            // down; when it reports true nothing is spawned and the stack comes back with FAIL.
            if (pPlayer.m_36335_().m_41519_(itemstack.m_41720_())) {
                return new InteractionResultHolder<>(InteractionResult.FAIL, itemstack);
            }

            T capsuleProjectile = buildProjectileInstance(pLevel, pPlayer);
            // Handed the stack before m_41774_(1) runs below, so at this point its count still
            // includes the capsule being used.
            capsuleProjectile.m_37446_(itemstack);
            capsuleProjectile.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 1.5F, 1.0F);
            pLevel.m_7967_(capsuleProjectile);
            // Pitch varies per throw: if m_188501_ returns 0.5, the divisor is 0.5 * 0.4 + 0.8 =
            // 1.0 and the pitch is 0.4.
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12437_, SoundSource.NEUTRAL, 0.5F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));

            if (capsuleProperties.hasProperty(CapsuleItemPropertyType.COOLDOWN)) {
                Integer cooldownDuration = capsuleProperties.getIntProperty(CapsuleItemPropertyType.COOLDOWN);
                // Both arguments to m_145020_ are the same COOLDOWN value, for example (1, 1) for
                // the Basic, Copper and Diamond 3D capsules; with no COOLDOWN property m_41524_ is
                // never called.
                pPlayer.m_36335_().m_41524_(itemstack.m_41720_(), TimeUtil.m_145020_(cooldownDuration, cooldownDuration).m_142739_());
            }

            pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
            // The stack shrinks by one only when m_150110_().f_35937_ is false, while the stat
            // above is recorded either way.
            if (!pPlayer.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

        }

        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }
}
