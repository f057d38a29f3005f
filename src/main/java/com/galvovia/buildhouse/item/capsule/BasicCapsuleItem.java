/*
 * Basic capsule: COOLDOWN 1, the shared default ITEM_PROPERTIES, a recipe that yields ten, and
 * BasicCapsuleProjectileEntity as its thrown entity.
 */
package com.galvovia.buildhouse.item.capsule;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule.BasicCapsuleProjectileEntity;
import com.galvovia.buildhouse.item.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class BasicCapsuleItem extends AbstractCapsuleItem<BasicCapsuleProjectileEntity>
{
    public BasicCapsuleItem()
    {
        // Only COOLDOWN is added, so ITEM_PROPERTIES stays the instance that CapsuleItemProperty
        // seeds by default.
        super(new CapsuleItemProperty()
                .addProperty( CapsuleItemPropertyType.COOLDOWN, 1 )
        );
    }

    public static void buildRecipe( Consumer<FinishedRecipe> pWriter )
    {
        // The grid ACA/RSR/ABA uses four ANTIMONIUM_BLOCK, two R blocks, one S, one C and one B. B
        // accepts any of the sixteen listed blocks, the builder is given 10 as the output count,
        // and the two m_126132_ entries are built from the S and R blocks.
        ShapedRecipeBuilder
                .m_246608_( RecipeCategory.MISC, ModItems.BASIC_CAPSULE.get(), 10 )
                .m_126130_( "ACA" )
                .m_126130_( "RSR" )
                .m_126130_( "ABA" )
                .m_126127_( 'S', Blocks.f_50069_ )
                .m_126127_( 'R', Blocks.f_50330_ )
                .m_126127_( 'A', ModBlocks.ANTIMONIUM_BLOCK.get() )
                .m_126127_( 'C', Blocks.f_50087_ )
                .m_126124_( 'B', Ingredient.m_43929_(
                        Blocks.f_50066_,
                        Blocks.f_50022_,
                        Blocks.f_50021_,
                        Blocks.f_50029_,
                        Blocks.f_50026_,
                        Blocks.f_50028_,
                        Blocks.f_50067_,
                        Blocks.f_50018_,
                        Blocks.f_50019_,
                        Blocks.f_50027_,
                        Blocks.f_50023_,
                        Blocks.f_50017_,
                        Blocks.f_50025_,
                        Blocks.f_50024_,
                        Blocks.f_50068_,
                        Blocks.f_50020_ ) )
                .m_126132_( ModRecipieProvider.m_176602_( Blocks.f_50069_ ), ModRecipieProvider.m_125977_( Blocks.f_50069_ ) )
                .m_126132_( ModRecipieProvider.m_176602_( Blocks.f_50330_ ), ModRecipieProvider.m_125977_( Blocks.f_50330_ ) ).m_176498_( pWriter );
    }

    @Override public BasicCapsuleProjectileEntity buildProjectileInstance( Level pLevel, Player pPlayer )
    {
        // Called by AbstractCapsuleItem on each server-side throw that passes the cooldown check.
        return new BasicCapsuleProjectileEntity( pLevel, pPlayer );
    }
    /**
     * Basic, Copper and Diamond capsules all return 0, so this value does not order them among
     * themselves.
     */
    @Override public int getCreativeTabOrder() { return 0; }
}
