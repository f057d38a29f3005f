/*
 * Copper capsule: COOLDOWN 2, its own UNCOMMON item properties, a recipe that upgrades an iron
 * capsule, and CopperCapsuleProjectileEntity as its thrown entity.
 */
package com.galvovia.buildhouse.item.capsule;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule.CopperCapsuleProjectileEntity;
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

public class CopperCapsuleItem extends AbstractCapsuleItem<CopperCapsuleProjectileEntity>
{

    public CopperCapsuleItem()
    {
        super(new CapsuleItemProperty()
                .addProperty( CapsuleItemPropertyType.COOLDOWN, 2 )
                .replaceProperty( CapsuleItemPropertyType.ITEM_PROPERTIES, new Item.Properties()
                        .m_41497_( Rarity.UNCOMMON )
                        .m_41487_( 24 )
                        .m_41486_()
                )
        );
    }

    public static void buildRecipe( Consumer<FinishedRecipe> pWriter )
    {
        // Eight Items.f_151052_ surround one IRON_CAPSULE in the III/ICI/III grid to make a single
        // copper capsule, since no count is passed. Both ingredients feed an m_126132_ entry.
        ShapedRecipeBuilder
                .m_245327_( RecipeCategory.MISC, ModItems.COPPER_CAPSULE.get() )
                .m_126130_( "III" )
                .m_126130_( "ICI" )
                .m_126130_( "III" )
                .m_126127_( 'C', ModItems.IRON_CAPSULE.get() )
                .m_126127_( 'I', Items.f_151052_ )
                .m_126132_( ModRecipieProvider.m_176602_( ModItems.IRON_CAPSULE.get() ),        ModRecipieProvider.m_125977_( ModItems.IRON_CAPSULE.get() ) )
                .m_126132_( ModRecipieProvider.m_176602_( Items.f_151052_ ),  ModRecipieProvider.m_125977_( Items.f_151052_ ) ).m_176498_( pWriter );
    }

    @Override public CopperCapsuleProjectileEntity buildProjectileInstance( Level pLevel, Player pPlayer )
    {
        // A fresh entity is made on every throw that passes the cooldown check.
        return new CopperCapsuleProjectileEntity( pLevel, pPlayer );
    }

    @Override
    public int getCreativeTabOrder() { return 0; }
}
