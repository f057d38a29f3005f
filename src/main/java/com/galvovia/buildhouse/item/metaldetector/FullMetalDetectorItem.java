/*
 * Configures a concrete metal detector and supplies its crafting recipe. It passes fixed item
 * properties, the found-ore sound and a scan depth of 128 to MetalDetectorItem, which holds all
 * the scanning and reporting logic. buildRecipe is static and independent of any instance.
 */
package com.galvovia.buildhouse.item.metaldetector;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.sound.ModSounds;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class FullMetalDetectorItem extends MetalDetectorItem {
    public FullMetalDetectorItem() {
        // 128 becomes maxDepth, and the scan loop is inclusive, so one use checks 129 positions
        // (offsets 0 to 128). The found-ore sound is fetched once here through get() and kept in
        // the parent's soundEvent field.
        super(
                new Item.Properties()
                        .m_41503_(16)
                        .m_41497_(Rarity.RARE)
                        .setNoRepair(),
                ModSounds.METAL_DETECTO_FOUND_ORE.get(),
                128
        );
    }
    public static void buildRecipe(Consumer<FinishedRecipe> pWriter){
        // The grid reads P A P / A C A / P A P: four P corners, four A edges and one C centre. The
        // result written is ModItems.METAL_DETECTOR, and each of the three ingredients gets its
        // own criterion before the recipe goes to pWriter.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.METAL_DETECTOR.get())
                .m_126130_("PAP")
                .m_126130_("ACA")
                .m_126130_("PAP")
                .m_126127_('P', ModItems.PLATINUM_INGOT.get())
                .m_126127_('A', ModItems.ANTIMONIUM_INGOT.get())
                .m_126127_('C', Items.f_42522_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.PLATINUM_INGOT.get()),
                        ModRecipieProvider.m_125977_(ModItems.PLATINUM_INGOT.get()))
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.ANTIMONIUM_INGOT.get()),
                        ModRecipieProvider.m_125977_(ModItems.ANTIMONIUM_INGOT.get()))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_42522_),
                        ModRecipieProvider.m_125977_(Items.f_42522_))
                .m_176498_(pWriter);
    }
}
