/*
 * Copper tier of the 3D capsules. The constructor hands AbstractCapsule3DItem a property set
 * holding only COOLDOWN, and buildRecipe upgrades an iron 3D capsule into this item.
 * buildProjectileInstance supplies the CopperCapsule3DProjectileEntity that the base class spawns
 * on each use.
 */
package com.galvovia.buildhouse.item.capsule3d;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule3d.CopperCapsule3DProjectileEntity;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.item.capsule.CapsuleItemProperty;
import com.galvovia.buildhouse.item.capsule.CapsuleItemPropertyType;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class CopperCapsule3DItem extends AbstractCapsule3DItem<CopperCapsule3DProjectileEntity> {

    /**
     * All 3D capsules use a 1-second cooldown and leave ITEM_PROPERTIES unreplaced.
     */
    public CopperCapsule3DItem() {
        // COOLDOWN 1 is what the base class use method later reads and passes as both arguments of
        // TimeUtil.m_145020_.
        super(
                new CapsuleItemProperty()
                        .addProperty(CapsuleItemPropertyType.COOLDOWN, 1) // seconds
        );
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {

        // The centre takes IRON_CAPSULE_3D and the eight ring slots take Items.f_151052_, so a
        // craft uses up the lower 3D tier; the two m_126132_ criteria match those same
        // ingredients.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.COPPER_CAPSULE_3D.get())
                .m_126130_("III")
                .m_126130_("ICI")
                .m_126130_("III")
                .m_126127_('C', ModItems.IRON_CAPSULE_3D.get())
                .m_126127_('I', Items.f_151052_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.IRON_CAPSULE_3D.get()), ModRecipieProvider.m_125977_(ModItems.IRON_CAPSULE_3D.get()))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_151052_), ModRecipieProvider.m_125977_(Items.f_151052_))
                .m_176498_(pWriter);

    }

    @Override
    public CopperCapsule3DProjectileEntity buildProjectileInstance(Level pLevel, Player pPlayer) {
        // A new CopperCapsule3DProjectileEntity per call, built from pLevel and pPlayer.
        return new CopperCapsule3DProjectileEntity(pLevel, pPlayer);
    }

    @Override
    public int getCreativeTabOrder() {
        // Every capsule item returns 0 here, so this value alone never orders them against
        // each other.
        return 0;
    }
}
