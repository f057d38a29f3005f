/*
 * Base for throwable capsule items: a subclass supplies a CapsuleItemProperty bag and builds its
 * projectile, and this class handles the tooltip, availability and the throw. The item's
 * Properties come from the bag's ITEM_PROPERTIES entry, while LABEL, DESCRIPTION and COOLDOWN are
 * read later. Availability is the inverse of the Capsules3D preference, and the FeatureFlagSet
 * check and tooltip both use the cached global value.
 */
package com.galvovia.buildhouse.item.capsule;

import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.entity.capsule.AbstractCapsuleProjectileEntity;
import com.galvovia.buildhouse.interfaces.ICreativeTabOrder;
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

public abstract class AbstractCapsuleItem<T extends AbstractCapsuleProjectileEntity> extends Item implements ICreativeTabOrder
{
    public static final Properties properties = new Properties()
            .m_41497_( Rarity.COMMON )
            .m_41487_( 64 )
            .m_41486_();

    private final CapsuleItemProperty capsuleProperties;

    /**
     * A null value means not read yet; it is filled on the first canUseAndEquipItem call and never
     * reset in this class.
     */
    private Boolean activeDefaultByPref = null;

    public AbstractCapsuleItem( @NotNull CapsuleItemProperty capsuleProperties )
    {
        super( capsuleProperties.getTypeProperty( CapsuleItemPropertyType.ITEM_PROPERTIES ) );

        this.capsuleProperties = capsuleProperties;
    }

    public boolean canUseAndEquipItem( @Nullable Player player )
    {
        if ( activeDefaultByPref == null )
            activeDefaultByPref = !PlayerConfigurationManager.getConfig().getCapsules3D();

        if ( player == null )
            return activeDefaultByPref;
        else
            return Boolean.FALSE.equals( PlayerConfigurationManager.getConfig( player.m_20149_() ).getCapsules3D() );
    }

    @Override public boolean m_245993_( @NotNull FeatureFlagSet featureFlagSet )
    {
        // Both must hold: the parent's answer for featureFlagSet and the cached global default.
        return super.m_245993_( featureFlagSet ) && canUseAndEquipItem( null );
    }

    @Override
    public void m_7373_(
            @NotNull ItemStack pStack,
            @Nullable Level pLevel,
            @NotNull List<Component> pTooltipComponents,
            @NotNull TooltipFlag pIsAdvanced ) {

        // The generic key is used unless LABEL is set. Basic, Copper and Diamond capsules set
        // neither LABEL nor DESCRIPTION, so they show only this line.
        String text                = "item.buildhouse.generic_capsule_descript";
        String descriptionShift    = null;

        if ( capsuleProperties.hasProperty( CapsuleItemPropertyType.LABEL ) )
            text = capsuleProperties.getStringProperty( CapsuleItemPropertyType.LABEL );

        if ( capsuleProperties.hasProperty( CapsuleItemPropertyType.DESCRIPTION ) )
            descriptionShift = capsuleProperties.getStringProperty( CapsuleItemPropertyType.DESCRIPTION );

        pTooltipComponents.add( Component.m_237115_( text ).m_130940_( ChatFormatting.WHITE ) );

        if ( Screen.m_96638_() && descriptionShift != null )
            pTooltipComponents.add( Component.m_237115_( descriptionShift ).m_130940_( ChatFormatting.AQUA ) );

        if ( ! canUseAndEquipItem( null ) )
            ModUtils.addMessageCollectableToItemHoverText( pTooltipComponents );

        // Parent tooltip lines come after this item's own lines.
        super.m_7373_( pStack, pLevel, pTooltipComponents, pIsAdvanced );
    }

    public abstract T buildProjectileInstance( Level pLevel, Player pPlayer );

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_( Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand )
    {
        ItemStack itemstack = pPlayer.m_21120_( pUsedHand );

        // All work happens only when pLevel.f_46443_ is false; otherwise the stack is returned
        // untouched through m_19092_ below.
        if ( !pLevel.f_46443_ )
        {
            // A cooling-down item fails before any projectile is built, so nothing is consumed.
            if (pPlayer.m_36335_().m_41519_( itemstack.m_41720_() ))
                return new InteractionResultHolder<>( InteractionResult.FAIL, itemstack );

            // The projectile gets the stack and launch values (player m_146909_/m_146908_, then
            // 0.0, 1.5, 1.0) before m_7967_ adds it to the level.
            T capsuleProjectile = this.buildProjectileInstance( pLevel, pPlayer );

            capsuleProjectile.m_37446_( itemstack );
            capsuleProjectile.m_37251_( pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(),0.0F, 1.5F, 1.0F);

            pLevel.m_7967_( capsuleProjectile );
            // The pitch varies per throw: a random value of 0.5 gives 0.4 / (0.2 + 0.8) = 0.4, and
            // 0 gives 0.5.
            pLevel.m_6263_( null,
                    pPlayer.m_20185_(),
                    pPlayer.m_20186_(),
                    pPlayer.m_20189_(),
                    SoundEvents.f_12437_,
                    SoundSource.NEUTRAL,
                    0.5F,
                    0.4F / ( pLevel.m_213780_().m_188501_() * 0.4F + 0.8F )
            );

            if ( capsuleProperties.hasProperty( CapsuleItemPropertyType.COOLDOWN ) )
            {
                Integer cooldownDuration = capsuleProperties.getIntProperty( CapsuleItemPropertyType.COOLDOWN );
                // Both arguments to m_145020_ are the COOLDOWN value, so the figure passed to
                // m_41524_ is fixed per capsule type: 1 for Basic, 2 for Copper and 3 for Diamond.
                pPlayer.m_36335_().m_41524_( itemstack.m_41720_(), TimeUtil.m_145020_( cooldownDuration, cooldownDuration).m_142739_() );
            }

            pPlayer.m_36246_( Stats.f_12982_.m_12902_( this ) );

            // The stat is awarded on every server throw, but one item is removed only when
            // m_150110_().f_35937_ is false.
            if ( ! pPlayer.m_150110_().f_35937_ )
                itemstack.m_41774_( 1 );
        }

        return InteractionResultHolder.m_19092_( itemstack, pLevel.m_5776_() );
    }
}
