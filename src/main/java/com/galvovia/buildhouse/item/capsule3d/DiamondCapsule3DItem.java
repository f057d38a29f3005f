/*
 * Diamond tier of the 3D capsules. The constructor sets only COOLDOWN for AbstractCapsule3DItem,
 * and buildRecipe turns a gold 3D capsule into this item. buildProjectileInstance supplies
 * DiamondCapsule3DProjectileEntity for the base class to spawn.
 */
package com.galvovia.buildhouse.item.capsule3d;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule3d.DiamondCapsule3DProjectileEntity;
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

public class DiamondCapsule3DItem extends AbstractCapsule3DItem<DiamondCapsule3DProjectileEntity> {

    /**
     * Same 1-second cooldown as the other 3D capsules. Unlike the plain tiers, the cooldown
     * does not grow with tier here.
     */
    public DiamondCapsule3DItem() {
        // With no ITEM_PROPERTIES replacement and no LABEL or DESCRIPTION, this constructor
        // matches the Basic and Copper 3D ones exactly.
        super(
                new CapsuleItemProperty()
                        .addProperty(CapsuleItemPropertyType.COOLDOWN, 1) // seconds
        );
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {

        // The centre takes GOLD_CAPSULE_3D and the eight ring slots take Items.f_42415_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.DIAMOND_CAPSULE_3D.get())
                .m_126130_("III")
                .m_126130_("ICI")
                .m_126130_("III")
                .m_126127_('C', ModItems.GOLD_CAPSULE_3D.get())
                .m_126127_('I', Items.f_42415_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.DIAMOND_CAPSULE_3D.get()), ModRecipieProvider.m_125977_(ModItems.DIAMOND_CAPSULE_3D.get()))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_42415_), ModRecipieProvider.m_125977_(Items.f_42415_))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_41959_), ModRecipieProvider.m_125977_(Items.f_41959_))
                .m_176498_(pWriter);

    }

    @Override
    public DiamondCapsule3DProjectileEntity buildProjectileInstance(Level pLevel, Player pPlayer) {
        // Each call returns a new DiamondCapsule3DProjectileEntity built from pLevel and pPlayer.
        return new DiamondCapsule3DProjectileEntity(pLevel, pPlayer);
    }

    @Override
    public int getCreativeTabOrder() {
        // Every capsule item returns 0 here, so this value alone never orders them against
        // each other.
        return 0;
    }
}
