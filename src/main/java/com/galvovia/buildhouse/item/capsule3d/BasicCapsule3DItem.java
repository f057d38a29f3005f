/*
 * Entry tier of the 3D capsules. The constructor passes AbstractCapsule3DItem a
 * CapsuleItemProperty holding only COOLDOWN 1, and buildRecipe emits the shaped recipe for
 * BASIC_CAPSULE_3D. buildProjectileInstance supplies the BasicCapsule3DProjectileEntity that the
 * base class spawns on use.
 */
package com.galvovia.buildhouse.item.capsule3d;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule3d.BasicCapsule3DProjectileEntity;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.item.capsule.CapsuleItemProperty;
import com.galvovia.buildhouse.item.capsule.CapsuleItemPropertyType;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Unlike the other 3D capsules, its recipe uses blocks only and consumes no earlier capsule.
 */
public class BasicCapsule3DItem extends AbstractCapsule3DItem<BasicCapsule3DProjectileEntity> {

    public BasicCapsule3DItem() {
        // No LABEL or DESCRIPTION is added, so the base tooltip uses its generic key and skips the
        // AQUA line unless CapsuleItemProperty supplies those by default.
        super(
                new CapsuleItemProperty()
                        .addProperty(CapsuleItemPropertyType.COOLDOWN, 1) // seconds
        );
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {

        // Created with m_246608_ and an extra argument of 10, unlike the other capsule recipes
        // shown, which use m_245327_ with two. In ACA/RLR/ABA, ANTIMONIUM_BLOCK fills the four
        // corners, Blocks.f_50330_ the two middle sides and Blocks.f_50087_ the top centre. The
        // centre and bottom centre take Ingredients listing 10 and 16 blocks respectively.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.BASIC_CAPSULE_3D.get(), 10)
                .m_126130_("ACA")
                .m_126130_("RLR")
                .m_126130_("ABA")
                .m_126124_('L', Ingredient.m_43929_(Blocks.f_50003_, Blocks.f_50001_, Blocks.f_271170_, Blocks.f_49999_, Blocks.f_50002_, Blocks.f_50004_, Blocks.f_220832_, Blocks.f_50000_, Blocks.f_50686_, Blocks.f_50695_))
                .m_126127_('R', Blocks.f_50330_)
                .m_126127_('A', ModBlocks.ANTIMONIUM_BLOCK.get())
                .m_126127_('C', Blocks.f_50087_)
                .m_126124_('B', Ingredient.m_43929_(Blocks.f_50066_, Blocks.f_50022_, Blocks.f_50021_, Blocks.f_50029_, Blocks.f_50026_, Blocks.f_50028_, Blocks.f_50067_, Blocks.f_50018_, Blocks.f_50019_, Blocks.f_50027_, Blocks.f_50023_, Blocks.f_50017_, Blocks.f_50025_, Blocks.f_50024_, Blocks.f_50068_, Blocks.f_50020_))
                .m_126132_(ModRecipieProvider.m_176602_(Blocks.f_50069_), ModRecipieProvider.m_125977_(Blocks.f_50069_))
                .m_126132_(ModRecipieProvider.m_176602_(Blocks.f_50330_), ModRecipieProvider.m_125977_(Blocks.f_50330_))
                .m_176498_(pWriter);

    }

    @Override
    public BasicCapsule3DProjectileEntity buildProjectileInstance(Level pLevel, Player pPlayer) {
        // Each call returns a new BasicCapsule3DProjectileEntity built from pLevel and pPlayer.
        return new BasicCapsule3DProjectileEntity(pLevel, pPlayer);
    }

    @Override
    public int getCreativeTabOrder() {
        // Every capsule item returns 0 here, so this value alone never orders them against
        // each other.
        return 0;
    }
}
