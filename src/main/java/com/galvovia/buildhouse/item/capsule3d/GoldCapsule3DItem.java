/*
 * Defines the gold tier of the 3D capsule item. It gives the shared base class a cooldown property
 * and supplies a shaped crafting recipe that upgrades a copper 3D capsule. When the base class
 * asks for a projectile, it creates a GoldCapsule3DProjectileEntity. buildRecipe is static and
 * writes only to the pWriter it is given, so it needs no item instance.
 */
package com.galvovia.buildhouse.item.capsule3d;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule3d.GoldCapsule3DProjectileEntity;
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

public class GoldCapsule3DItem extends AbstractCapsule3DItem<GoldCapsule3DProjectileEntity> {
    public GoldCapsule3DItem() {
        // COOLDOWN is 1, the same value every 3D tier uses.
        super(new CapsuleItemProperty()
                .addProperty(CapsuleItemPropertyType.COOLDOWN, 1)
        );
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {
        // The three row strings form a 3x3 grid in which eight 'I' cells ring one 'C' cell. A
        // craft therefore uses eight of the vanilla 'I' item plus one copper 3D capsule to yield a
        // gold 3D capsule. The two criteria are built by the provider's helpers from the result
        // item and from the 'I' item, and the last call hands the finished recipe to pWriter.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.GOLD_CAPSULE_3D.get())
                .m_126130_("III")
                .m_126130_("ICI")
                .m_126130_("III")
                .m_126127_('C', ModItems.COPPER_CAPSULE_3D.get())
                .m_126127_('I', Items.f_42417_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.GOLD_CAPSULE_3D.get()),
                        ModRecipieProvider.m_125977_(ModItems.GOLD_CAPSULE_3D.get()))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_42417_),
                        ModRecipieProvider.m_125977_(Items.f_42417_))
                .m_176498_(pWriter);
    }

    @Override
    public GoldCapsule3DProjectileEntity buildProjectileInstance(Level pLevel, Player pPlayer) {
        // Returns a new entity on every call, bound to the given level and player; the class's
        // type argument fixes this return type.
        return new GoldCapsule3DProjectileEntity(pLevel, pPlayer);
    }

    @Override
    public int getCreativeTabOrder() {
        // Every capsule tier returns 0 here.
        return 0;
    }
}
