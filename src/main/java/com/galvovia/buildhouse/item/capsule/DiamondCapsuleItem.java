/*
 * Builds the diamond capsule, which is crafted from a gold capsule and thrown as a
 * DiamondCapsuleProjectileEntity. Its cooldown is the largest among the Basic, Copper and Diamond
 * capsules.
 */
package com.galvovia.buildhouse.item.capsule;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule.DiamondCapsuleProjectileEntity;
import com.galvovia.buildhouse.item.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * It sets a COOLDOWN of 3 and its own item properties in place of the shared default.
 */
public class DiamondCapsuleItem extends AbstractCapsuleItem<DiamondCapsuleProjectileEntity>
{
    public DiamondCapsuleItem()
    {
        // The Properties values match Copper's (UNCOMMON and 24) but are a separate instance, so
        // editing one capsule's chain leaves the other unchanged.
        super(new CapsuleItemProperty()
                .addProperty( CapsuleItemPropertyType.COOLDOWN, 3 )
                .replaceProperty( CapsuleItemPropertyType.ITEM_PROPERTIES, new Item.Properties()
                        .m_41497_( Rarity.UNCOMMON )
                        .m_41487_( 24 )
                        .m_41486_()
                )
        );
    }

    public static void buildRecipe( Consumer<FinishedRecipe> pWriter )
    {
        // Eight Items.f_42415_ surround one GOLD_CAPSULE in the III/ICI/III grid. With no count
        // passed, the recipe gives one capsule, and both inputs get an m_126132_ entry.
        ShapedRecipeBuilder
                .m_245327_( RecipeCategory.MISC, ModItems.DIAMOND_CAPSULE.get() )
                .m_126130_( "III" )
                .m_126130_( "ICI" )
                .m_126130_( "III" )
                .m_126127_( 'C', ModItems.GOLD_CAPSULE.get() )
                .m_126127_( 'I', Items.f_42415_ )
                .m_126132_( ModRecipieProvider.m_176602_( ModItems.GOLD_CAPSULE.get() ), ModRecipieProvider.m_125977_( ModItems.GOLD_CAPSULE.get() ) )
                .m_126132_( ModRecipieProvider.m_176602_( Items.f_42415_ ),    ModRecipieProvider.m_125977_( Items.f_42415_ ) ).m_176498_( pWriter );
    }

    @Override public DiamondCapsuleProjectileEntity buildProjectileInstance( Level pLevel, Player pPlayer )
    {
        // Each throw that passes the cooldown check gets a new entity from this method.
        return new DiamondCapsuleProjectileEntity( pLevel, pPlayer );
    }
    /**
     * Returns 0, the same as Basic and Copper.
     */
    @Override public int getCreativeTabOrder() { return 0; }
}
