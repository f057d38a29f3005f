/*
 * Builds the mod's recipe data and passes every recipe to one writer. The overriding method
 * m_245200_ first writes smelting and blasting recipes from the two static smeltable lists. It
 * then writes nine-to-one storage conversions in both directions. After that it hands the same
 * writer to the static buildRecipe helpers of the tool, armor, block and capsule classes, and
 * finally to customRecipies for the light-block and stair/slab set. The slab and stairs helpers
 * fix the grid shape and output count, so each call only names a result and an ingredient.
 */
package com.galvovia.buildhouse.datagen;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.block.light.LightBlock;
import com.galvovia.buildhouse.block.tools.SpongeXXLBlock;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.item.armor.boots.PlatinumArmorBootsItem;
import com.galvovia.buildhouse.item.armor.chest.PlatinumArmorChestItem;
import com.galvovia.buildhouse.item.armor.helmet.PlatinumArmorHelmetItem;
import com.galvovia.buildhouse.item.armor.legs.PlatinumArmorLeggingsItem;
import com.galvovia.buildhouse.item.capsule.BasicCapsuleItem;
import com.galvovia.buildhouse.item.capsule.CopperCapsuleItem;
import com.galvovia.buildhouse.item.capsule.DiamondCapsuleItem;
import com.galvovia.buildhouse.item.capsule.GoldCapsuleItem;
import com.galvovia.buildhouse.item.capsule.IronCapsuleItem;
import com.galvovia.buildhouse.item.capsule.NetheriteCapsuleItem;
import com.galvovia.buildhouse.item.capsule.PlatinumCapsuleItem;
import com.galvovia.buildhouse.item.capsule3d.BasicCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.CopperCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.DiamondCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.GoldCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.IronCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.NetheriteCapsule3DItem;
import com.galvovia.buildhouse.item.capsule3d.PlatinumCapsule3DItem;
import com.galvovia.buildhouse.item.metaldetector.FullMetalDetectorItem;
import com.galvovia.buildhouse.item.tool.axe.PlatinumAxeItemTool;
import com.galvovia.buildhouse.item.tool.hoe.PlatinumHoeItemTool;
import com.galvovia.buildhouse.item.tool.pickaxe.PlatinumPickaxeItemTool;
import com.galvovia.buildhouse.item.tool.shears.PlatinumShearslItemTool;
import com.galvovia.buildhouse.item.tool.shovel.PlatinumShovelItemTool;
import com.galvovia.buildhouse.item.tool.sword.PlatinumSwordItemTool;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no per-instance state: the constructor only forwards the pack output, and all recipe
 * content comes from the overridden m_245200_.
 */
public class ModRecipieProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Ingredients whose cooking yields a platinum ingot; each entry gets its own smelting and
     * blasting recipe. The get() calls run once, when the class initializes, and List.of rejects a
     * null element with a NullPointerException, so both entries must resolve to non-null values by
     * then.
     */
    private static final List<ItemLike> PLATINUM_SMELTABLES = List.of(ModItems.PLATINUM_RAW.get(),
            ModBlocks.PLATINUM_ORE.get());
    /**
     * Same role for the antimonium ingot; with two entries, each cooking call below writes two
     * recipes.
     */
    private static final List<ItemLike> ANTIMONIUM_SMELTABLES = List.of(ModItems.ANTIMONIUM_RAW.get(),
            ModBlocks.ANTIMONIUM_ORE.get());

    public ModRecipieProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Writes a slab recipe in which one row of three ingredient blocks yields six of reference. It
     * unlocks on an inventory-change trigger for the ingredient, named by m_176602_; no recipe id
     * is passed here.
     */
    private static void slabRecipe(Consumer<FinishedRecipe> pWriter, @NotNull Block reference,
            @NotNull Block ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, reference, 6)
                .m_126130_("WWW")
                .m_126127_('W', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(pWriter);
    }

    /**
     * Writes a stairs recipe from six ingredient blocks laid out one, two, then three across the
     * rows, left-aligned, yielding four of reference. Like slabRecipe, it unlocks on the
     * ingredient.
     */
    private static void stairsRecipe(Consumer<FinishedRecipe> pWriter, @NotNull Block reference,
            @NotNull Block ingredient) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, reference, 4)
                .m_126130_("W  ")
                .m_126130_("WW ")
                .m_126130_("WWW")
                .m_126127_('W', ingredient)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                .m_176498_(pWriter);
    }

    /**
     * Smelting wrapper that passes RecipeSerializer.f_44091_ and the suffix "_from_smelting" to
     * m_245809_. Because it is declared static here with the same signature, unqualified calls
     * inside this class resolve to this version.
     */
    public static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients,
            RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTIme, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience,
                pCookingTIme, pGroup, "_from_smelting");
    }

    /**
     * Blasting counterpart that passes RecipeSerializer.f_44092_ and "_from_blasting" instead, so
     * blasting ids never equal the smelting ids built from the same result and ingredient.
     */
    public static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients,
            RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience,
                pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Writes one cooking recipe per entry of pIngredients, each taking exactly that item; all of
     * them share result, experience, time and group. The id is "buildhouse:", then the m_176632_
     * string of the result, pRecipeName, an underscore and the m_176632_ string of the ingredient.
     * For PLATINUM_SMELTABLES with "_from_smelting", that gives two ids differing only in the last
     * part, one for the raw item and one for the ore. An empty list writes nothing.
     */
    public static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer,
            RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients,
            RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup,
            String pRecipeName) {
        for (ItemLike itemlike : pIngredients) {
            // Each recipe unlocks on an inventory-change trigger for its own ingredient, not for
            // the result.
            SimpleCookingRecipeBuilder
                    .m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime,
                            pCookingSerializer)
                    .m_126145_(pGroup)
                    .m_126132_(m_176602_(itemlike), m_125977_(itemlike))
                    .m_176500_(pFinishedRecipeConsumer,
                            "buildhouse:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }

    /**
     * Forwards unchanged to RecipeProvider.m_176602_; the builders in this class use the returned
     * string as the name of each unlock criterion. Being public static, it is also reachable as
     * ModRecipieProvider.m_176602_.
     */
    public static String m_176602_(ItemLike pItemLike) {
        return RecipeProvider.m_176602_(pItemLike);
    }

    /**
     * Forwards the count bounds and item unchanged to RecipeProvider.m_176520_.
     */
    public static InventoryChangeTrigger.TriggerInstance m_176520_(MinMaxBounds.Ints pCount, ItemLike pItem) {
        return RecipeProvider.m_176520_(pCount, pItem);
    }

    /**
     * Forwards to RecipeProvider.m_125977_. Paired with m_176602_ of the same item, it forms every
     * unlock criterion written in this class.
     */
    public static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike pItemLike) {
        return RecipeProvider.m_125977_(pItemLike);
    }

    /**
     * Tag-based counterpart, forwarded unchanged to RecipeProvider.m_206406_.
     */
    public static InventoryChangeTrigger.TriggerInstance m_206406_(TagKey<Item> pTag) {
        return RecipeProvider.m_206406_(pTag);
    }

    /**
     * Writes all recipes to pWriter in a fixed order: cooking, storage conversions, per-class
     * helpers, then customRecipies. The four cooking calls write eight recipes, two per call,
     * because each smeltable list holds two items.
     */
    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> pWriter) {
        // Smelting and Blasting recipes
        m_246272_(pWriter, PLATINUM_SMELTABLES, RecipeCategory.MISC, ModItems.PLATINUM_INGOT.get(), 0.25f, 2500,
                "platinum_ingot");
        // Antimonium smelts in 100, against platinum's 2500. Blasting below uses 20 and 800, so
        // blasting is five times faster for antimonium and about 3.1 times faster for platinum,
        // while experience stays 0.25 in every case.
        m_246272_(pWriter, ANTIMONIUM_SMELTABLES, RecipeCategory.MISC, ModItems.ANTIMONIUM_INGOT.get(), 0.25f, 100,
                "antimonium_ingot");
        m_245412_(pWriter, PLATINUM_SMELTABLES, RecipeCategory.MISC, ModItems.PLATINUM_INGOT.get(), 0.25f, 800,
                "platinum_ingot");
        m_245412_(pWriter, ANTIMONIUM_SMELTABLES, RecipeCategory.MISC, ModItems.ANTIMONIUM_INGOT.get(), 0.25f, 20,
                "antimonium_ingot");

        // 9 ingots to 1 block recipes
        ShapelessRecipeBuilder
                .m_245498_(RecipeCategory.MISC, ModBlocks.PLATINUM_BLOCK.get())
                .m_126211_(ModItems.PLATINUM_INGOT.get(), 9)
                .m_126132_(m_176602_(ModItems.PLATINUM_INGOT.get()), m_125977_(ModItems.PLATINUM_INGOT.get()))
                .m_176498_(pWriter);
        // Nine ingots in any arrangement make one block. Each storage recipe in this method
        // unlocks when the ingot is obtained.
        ShapelessRecipeBuilder
                .m_245498_(RecipeCategory.MISC, ModBlocks.ANTIMONIUM_BLOCK.get())
                .m_126211_(ModItems.ANTIMONIUM_INGOT.get(), 9)
                .m_126132_(m_176602_(ModItems.ANTIMONIUM_INGOT.get()), m_125977_(ModItems.ANTIMONIUM_INGOT.get()))
                .m_176498_(pWriter);

        // 1 block to 9 ingots recipes
        ShapelessRecipeBuilder
                .m_246517_(RecipeCategory.MISC, ModItems.PLATINUM_INGOT.get(), 9)
                .m_126211_(ModBlocks.PLATINUM_BLOCK.get(), 1)
                .m_126132_(m_176602_(ModItems.PLATINUM_INGOT.get()), m_125977_(ModItems.PLATINUM_INGOT.get()))
                .m_176498_(pWriter);
        // Reverse direction: one block gives nine ingots. Its criterion is still the ingot, as in
        // the platinum version above, so it unlocks together with the compacting recipe.
        ShapelessRecipeBuilder
                .m_246517_(RecipeCategory.MISC, ModItems.ANTIMONIUM_INGOT.get(), 9)
                .m_126211_(ModBlocks.ANTIMONIUM_BLOCK.get(), 1)
                .m_126132_(m_176602_(ModItems.ANTIMONIUM_INGOT.get()), m_125977_(ModItems.ANTIMONIUM_INGOT.get()))
                .m_176498_(pWriter);

        // Platinum tools recipes
        PlatinumSwordItemTool.buildRecipe(pWriter);
        // Each buildRecipe receives the same writer and writes into it directly; this method only
        // fixes the order of the calls.
        PlatinumAxeItemTool.buildRecipe(pWriter);
        PlatinumPickaxeItemTool.buildRecipe(pWriter);
        PlatinumHoeItemTool.buildRecipe(pWriter);
        PlatinumShovelItemTool.buildRecipe(pWriter);
        PlatinumShearslItemTool.buildRecipe(pWriter);
        FullMetalDetectorItem.buildRecipe(pWriter);

        // Platinum armors recipes
        PlatinumArmorHelmetItem.buildRecipe(pWriter);
        PlatinumArmorChestItem.buildRecipe(pWriter);
        PlatinumArmorLeggingsItem.buildRecipe(pWriter);
        PlatinumArmorBootsItem.buildRecipe(pWriter);

        // Blocks recipes
        LightBlock.buildRecipe(pWriter);
        SpongeXXLBlock.buildRecipe(pWriter);

        // Capsules recipes
        BasicCapsuleItem.buildRecipe(pWriter);
        IronCapsuleItem.buildRecipe(pWriter);
        CopperCapsuleItem.buildRecipe(pWriter);
        GoldCapsuleItem.buildRecipe(pWriter);
        DiamondCapsuleItem.buildRecipe(pWriter);
        NetheriteCapsuleItem.buildRecipe(pWriter);
        PlatinumCapsuleItem.buildRecipe(pWriter);
        // The 3D capsule variants follow the flat capsules, with one helper call per material and
        // seven calls in each group.
        BasicCapsule3DItem.buildRecipe(pWriter);
        IronCapsule3DItem.buildRecipe(pWriter);
        CopperCapsule3DItem.buildRecipe(pWriter);
        GoldCapsule3DItem.buildRecipe(pWriter);
        DiamondCapsule3DItem.buildRecipe(pWriter);
        NetheriteCapsule3DItem.buildRecipe(pWriter);
        PlatinumCapsule3DItem.buildRecipe(pWriter);

        // Custom recipes
        customRecipies(pWriter);
    }

    /**
     * Writes the building-block recipes that are not delegated to other classes. First comes the
     * white-light set, made from WHITE_LIGHT_BLOCK and unlocked when that block is obtained; it
     * starts with a door made from a two-wide, three-tall block of six that yields two. Then come
     * stairs and slabs from vanilla blocks, built through the shared helpers.
     */
    private void customRecipies(Consumer<FinishedRecipe> pWriter) {
        // White_light recipes
        ShapedRecipeBuilder
                .m_246608_(RecipeCategory.MISC, ModBlocks.WHITE_LIGHT_DOOR.get(), 2)
                .m_126130_("WW")
                .m_126130_("WW")
                .m_126130_("WW")
                .m_126127_('W', ModBlocks.WHITE_LIGHT_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.WHITE_LIGHT_BLOCK.get()), m_125977_(ModBlocks.WHITE_LIGHT_BLOCK.get()))
                .m_176498_(pWriter);
        // Trapdoor: a full three-by-three grid of nine blocks yields four.
        ShapedRecipeBuilder
                .m_246608_(RecipeCategory.MISC, ModBlocks.WHITE_LIGHT_TRAP_DOOR.get(), 4)
                .m_126130_("WWW")
                .m_126130_("WWW")
                .m_126130_("WWW")
                .m_126127_('W', ModBlocks.WHITE_LIGHT_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.WHITE_LIGHT_BLOCK.get()), m_125977_(ModBlocks.WHITE_LIGHT_BLOCK.get()))
                .m_176498_(pWriter);
        // Pressure plate: two blocks side by side, built through the builder entry that takes no
        // count argument, unlike the counted ones around it.
        ShapedRecipeBuilder
                .m_245327_(RecipeCategory.MISC, ModBlocks.WHITE_LIGHT_PRESSURE_PLATE.get())
                .m_126130_("WW")
                .m_126127_('W', ModBlocks.WHITE_LIGHT_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.WHITE_LIGHT_BLOCK.get()), m_125977_(ModBlocks.WHITE_LIGHT_BLOCK.get()))
                .m_176498_(pWriter);
        // Fence: four blocks in the outer columns with two of Items.f_42398_ in the middle column
        // yield three.
        ShapedRecipeBuilder
                .m_246608_(RecipeCategory.MISC, ModBlocks.WHITE_LIGHT_FENCE.get(), 3)
                .m_126130_("WSW")
                .m_126130_("WSW")
                .m_126127_('W', ModBlocks.WHITE_LIGHT_BLOCK.get())
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(ModBlocks.WHITE_LIGHT_BLOCK.get()), m_125977_(ModBlocks.WHITE_LIGHT_BLOCK.get()))
                .m_176498_(pWriter);
        // Fence gate mirrors the fence layout, with Items.f_42398_ on the outside and the block in
        // the middle column, and again no count argument.
        ShapedRecipeBuilder
                .m_245327_(RecipeCategory.MISC, ModBlocks.WHITE_LIGHT_FENCE_GATE.get())
                .m_126130_("SWS")
                .m_126130_("SWS")
                .m_126127_('W', ModBlocks.WHITE_LIGHT_BLOCK.get())
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(ModBlocks.WHITE_LIGHT_BLOCK.get()), m_125977_(ModBlocks.WHITE_LIGHT_BLOCK.get()))
                .m_176498_(pWriter);
        // Slab from the shared helper: three blocks give six.
        slabRecipe(pWriter, ModBlocks.WHITE_LIGHT_SLAB.get(), ModBlocks.WHITE_LIGHT_BLOCK.get());
        // Wall: two rows of three, so six blocks give six, the same output as the slab from twice
        // the input.
        ShapedRecipeBuilder
                .m_246608_(RecipeCategory.MISC, ModBlocks.WHITE_LIGHT_WALL.get(), 6)
                .m_126130_("WWW")
                .m_126130_("WWW")
                .m_126127_('W', ModBlocks.WHITE_LIGHT_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.WHITE_LIGHT_BLOCK.get()), m_125977_(ModBlocks.WHITE_LIGHT_BLOCK.get()))
                .m_176498_(pWriter);
        // Button: a single block in the centre cell of a pattern whose other cells are blank
        // spaces.
        ShapedRecipeBuilder
                .m_245327_(RecipeCategory.MISC, ModBlocks.WHITE_LIGHT_BUTTON.get())
                .m_126130_("   ")
                .m_126130_(" W ")
                .m_126130_("   ")
                .m_126127_('W', ModBlocks.WHITE_LIGHT_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.WHITE_LIGHT_BLOCK.get()), m_125977_(ModBlocks.WHITE_LIGHT_BLOCK.get()))
                .m_176498_(pWriter);
        // Stairs from the shared helper: six blocks give four.
        stairsRecipe(pWriter, ModBlocks.WHITE_LIGHT_STAIRS.get(), ModBlocks.WHITE_LIGHT_BLOCK.get());

        // Concrete stairs recipes
        stairsRecipe(pWriter, ModBlocks.YELLOW_CONCRETE_STAIRS.get(), Blocks.f_50494_);
        // Each line pairs a mod stairs block with a vanilla block named by its Blocks field,
        // making four stairs from six of that block.
        stairsRecipe(pWriter, ModBlocks.GRAY_CONCRETE_STAIRS.get(), Blocks.f_50497_);
        stairsRecipe(pWriter, ModBlocks.WHITE_CONCRETE_STAIRS.get(), Blocks.f_50542_);
        stairsRecipe(pWriter, ModBlocks.ORANGE_CONCRETE_STAIRS.get(), Blocks.f_50543_);
        stairsRecipe(pWriter, ModBlocks.MAGENTA_CONCRETE_STAIRS.get(), Blocks.f_50544_);
        stairsRecipe(pWriter, ModBlocks.PURPLE_CONCRETE_STAIRS.get(), Blocks.f_50500_);

        // Cry Obsidian recipes
        stairsRecipe(pWriter, ModBlocks.CRY_OBSIDIAN_STAIRS.get(), Blocks.f_50723_);
        // Slab and stairs share the ingredient Blocks.f_50723_, so obtaining that block unlocks
        // both recipes.
        slabRecipe(pWriter, ModBlocks.CRY_OBSIDIAN_SLAB.get(), Blocks.f_50723_);
    }
}
