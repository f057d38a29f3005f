/*
 * Defines the netherite tier of the 3D capsule item. It gives the shared base class a cooldown
 * property and supplies a shaped crafting recipe that upgrades a diamond 3D capsule. When the base
 * class asks for a projectile, it creates a NetheriteCapsule3DProjectileEntity. buildRecipe is
 * static and writes only to pWriter.
 */
package com.galvovia.buildhouse.item.capsule3d;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule3d.NetheriteCapsule3DProjectileEntity;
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

public class NetheriteCapsule3DItem extends AbstractCapsule3DItem<NetheriteCapsule3DProjectileEntity> {
    public NetheriteCapsule3DItem() {
        // COOLDOWN is 1, the same value every 3D tier uses.
        super(new CapsuleItemProperty()
                .addProperty(CapsuleItemPropertyType.COOLDOWN, 1)
        );
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {
        // The grid puts eight 'I' cells around one 'C' cell, consuming eight of the vanilla 'I'
        // item and one diamond 3D capsule. This recipe has three criteria: one from the result,
        // one from the 'I' item, and one from a further vanilla item (f_42791_) that does not
        // appear in the grid at all. The last call hands the recipe to pWriter.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.NETHERITE_CAPSULE_3D.get())
                .m_126130_("III")
                .m_126130_("ICI")
                .m_126130_("III")
                .m_126127_('C', ModItems.DIAMOND_CAPSULE_3D.get())
                .m_126127_('I', Items.f_42418_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.NETHERITE_CAPSULE_3D.get()),
                        ModRecipieProvider.m_125977_(ModItems.NETHERITE_CAPSULE_3D.get()))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_42418_),
                        ModRecipieProvider.m_125977_(Items.f_42418_))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_42791_),
                        ModRecipieProvider.m_125977_(Items.f_42791_))
                .m_176498_(pWriter);
    }

    @Override
    public NetheriteCapsule3DProjectileEntity buildProjectileInstance(Level pLevel, Player pPlayer) {
        // Returns a new entity per call, bound to the given level and player.
        return new NetheriteCapsule3DProjectileEntity(pLevel, pPlayer);
    }

    @Override
    public int getCreativeTabOrder() {
        // Every capsule tier returns 0 here.
        return 0;
    }
}
