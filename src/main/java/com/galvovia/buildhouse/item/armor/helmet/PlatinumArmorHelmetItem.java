/*
 * Defines the platinum helmet: a PLATINUM helmet with IMMORTAL durability, a description key, no
 * shift description, one full-set effect and its crafting recipe. Whether it can be used comes
 * from the player configuration, using a lazily cached global default when no player is given.
 * Full-set effects depend on a separate per-player flag.
 */
package com.galvovia.buildhouse.item.armor.helmet;

import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.armor.material.ModArmorMaterials;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.PreferenceTagName;
import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.item.ModItems;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class PlatinumArmorHelmetItem extends CustomArmorHelmetItem
{
    public PlatinumArmorHelmetItem()
    {
        super(
                ModArmorMaterials.PLATINUM, Constants.DURABILITY.IMMORTAL,
                "item.buildhouse.desc.platinum_helmet", null,
                List.of( new MobEffectInstance( MobEffects.f_19608_, 20, 1, false, false, true ) ) );
    }

    /**
     * The rows "PPP" and "P P", with P keyed to PLATINUM_INGOT, take five ingots for one helmet,
     * and the m_126132_ entry is built from the same ingot.
     */
    public static void buildRecipe( Consumer<FinishedRecipe> pWriter )
    {
        ShapedRecipeBuilder
                .m_245327_( RecipeCategory.MISC, ModItems.PLATINUM_ARMOR_HELMET.get() )
                .m_126130_( "PPP" )
                .m_126130_( "P P" )
                .m_126127_( 'P', ModItems.PLATINUM_INGOT.get() )
                .m_126132_( ModRecipieProvider.m_176602_( ModItems.PLATINUM_INGOT.get() ), ModRecipieProvider.m_125977_( ModItems.PLATINUM_INGOT.get() ) ).m_176498_( pWriter );
    }

    @Override public boolean canUseAndEquipItem( @Nullable Player player )
    {
        // The global default is read on the first call only and then kept in the inherited field,
        // which this method never resets.
        if ( activeDefaultByPref == null )
            activeDefaultByPref = PlayerConfigurationManager.getConfig().getPlatinumArmorActive();

        if ( player == null )
            return activeDefaultByPref;
        else
            return Boolean.TRUE.equals( PlayerConfigurationManager.getConfig( player.m_20149_() ).getPlatinumArmorActive() );
    }

    @Override protected boolean canPerformFullArmorEffects( ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex )
    {
        // Same null-as-false rule, but read from a flag separate from the one that gates use.
        return Boolean.TRUE.equals( PlayerConfigurationManager.getConfig( player.m_20149_() ).getPlatinumFullArmorEffects() );
    }

    @Override public PreferenceTagName disablePreferenceTag()
    {
        // The leggings return the same tag, so one preference covers both pieces.
        return PreferenceTagName.PLATINUM_ARMOR_ACTIVE;
    }
}
