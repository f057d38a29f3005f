/*
 * Defines the platinum tier of the 3D capsule item. It gives the base class the shared cooldown
 * property and supplies a recipe that upgrades a netherite 3D capsule with the mod's own platinum
 * ingot. When the base class asks for a projectile, it builds the same
 * NetheriteCapsule3DProjectileEntity class as the netherite tier, as its type argument declares.
 */
package com.galvovia.buildhouse.item.capsule3d;

import com.galvovia.buildhouse.block.ModBlocks;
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
import net.minecraft.world.level.Level;

public class PlatinumCapsule3DItem extends AbstractCapsule3DItem<NetheriteCapsule3DProjectileEntity> {
    public PlatinumCapsule3DItem() {
        // COOLDOWN is 1, the same value every 3D tier uses.
        super(new CapsuleItemProperty()
                .addProperty(CapsuleItemPropertyType.COOLDOWN, 1)
        );
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {
        // Eight PLATINUM_INGOT cells surround one netherite 3D capsule. There are three criteria:
        // the result, the ingot, and ModBlocks.PLATINUM_BLOCK. The block is not part of the grid
        // and is the only reason ModBlocks is imported.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.PLATINUM_CAPSULE_3D.get())
                .m_126130_("III")
                .m_126130_("ICI")
                .m_126130_("III")
                .m_126127_('C', ModItems.NETHERITE_CAPSULE_3D.get())
                .m_126127_('I', ModItems.PLATINUM_INGOT.get())
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.PLATINUM_CAPSULE_3D.get()),
                        ModRecipieProvider.m_125977_(ModItems.PLATINUM_CAPSULE_3D.get()))
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.PLATINUM_INGOT.get()),
                        ModRecipieProvider.m_125977_(ModItems.PLATINUM_INGOT.get()))
                .m_126132_(ModRecipieProvider.m_176602_(ModBlocks.PLATINUM_BLOCK.get()),
                        ModRecipieProvider.m_125977_(ModBlocks.PLATINUM_BLOCK.get()))
                .m_176498_(pWriter);
    }

    @Override
    public NetheriteCapsule3DProjectileEntity buildProjectileInstance(Level pLevel, Player pPlayer) {
        // Creates a new NetheriteCapsule3DProjectileEntity each call, so this tier's projectile
        // behaves as that entity class defines.
        return new NetheriteCapsule3DProjectileEntity(pLevel, pPlayer);
    }

    @Override
    public int getCreativeTabOrder() {
        // Every capsule tier returns 0 here.
        return 0;
    }
}
