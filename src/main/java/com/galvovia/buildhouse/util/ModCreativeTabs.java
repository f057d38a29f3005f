/*
 * Builds a Forge DeferredRegister of CreativeModeTab under the "buildhouse" namespace and
 * registers two tabs into it. Each tab comes from a supplier that runs CreativeModeTab.builder()
 * through a chain of calls. The chain takes an ItemStack supplier, a Component built from a key,
 * and a lambda that passes blocks and items to pOutput.m_246326_ one by one. The tabs are created
 * only after register(eventBus) attaches the deferred register to the event bus.
 */
package com.galvovia.buildhouse.util;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * Every tab registered here gets an id in the "buildhouse" namespace, for example
     * buildhouse:buildhome_items_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.f_279569_, "buildhouse");

    /**
     * The supplier runs only when the deferred register fires, so nothing in this builder chain is
     * evaluated when the class loads.
     */
    public static final RegistryObject<CreativeModeTab> CREATIVE_MODE_TAB_ITEMS =
            CREATIVE_MODE_TAB.register("buildhome_items_tab", () -> CreativeModeTab.builder()

                    .m_257737_(() -> new ItemStack(ModItems.PLATINUM_CAPSULE.get()))
                    .m_257941_(Component.m_237115_("creativetab.buildhouse.buildhome_items_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries appear in the order of these calls, so reordering lines reorders
                        // the tab. Each get() runs inside the lambda when the entries are built,
                        // so every referenced block or item must already be registered by then.
                        pOutput.m_246326_(ModBlocks.WHITE_LIGHT_BUTTON.get());
                        pOutput.m_246326_(ModBlocks.WHITE_LIGHT_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.WHITE_LIGHT_SLAB.get());
                        pOutput.m_246326_(ModBlocks.WHITE_LIGHT_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.WHITE_LIGHT_WALL.get());
                        pOutput.m_246326_(ModBlocks.WHITE_LIGHT_FENCE.get());
                        pOutput.m_246326_(ModBlocks.WHITE_LIGHT_FENCE_GATE.get());
                        pOutput.m_246326_(ModBlocks.WHITE_LIGHT_PRESSURE_PLATE.get());
                        pOutput.m_246326_(ModBlocks.WHITE_LIGHT_TRAP_DOOR.get());
                        pOutput.m_246326_(ModBlocks.WHITE_LIGHT_DOOR.get());

                        // Ores come first, then the matching storage blocks, with antimonium
                        // before platinum in both pairs.
                        pOutput.m_246326_(ModBlocks.ANTIMONIUM_ORE.get());
                        pOutput.m_246326_(ModBlocks.PLATINUM_ORE.get());
                        pOutput.m_246326_(ModBlocks.ANTIMONIUM_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.PLATINUM_BLOCK.get());

                        // The capsule tiers run from basic to platinum here and again in the 3D
                        // run below, so the two groups line up. PLATINUM_CAPSULE also supplies
                        // this tab's ItemStack.
                        pOutput.m_246326_(ModItems.BASIC_CAPSULE.get());
                        pOutput.m_246326_(ModItems.IRON_CAPSULE.get());
                        pOutput.m_246326_(ModItems.COPPER_CAPSULE.get());
                        pOutput.m_246326_(ModItems.GOLD_CAPSULE.get());
                        pOutput.m_246326_(ModItems.DIAMOND_CAPSULE.get());
                        pOutput.m_246326_(ModItems.NETHERITE_CAPSULE.get());
                        pOutput.m_246326_(ModItems.PLATINUM_CAPSULE.get());

                        pOutput.m_246326_(ModItems.BASIC_CAPSULE_3D.get());
                        pOutput.m_246326_(ModItems.IRON_CAPSULE_3D.get());
                        pOutput.m_246326_(ModItems.COPPER_CAPSULE_3D.get());
                        pOutput.m_246326_(ModItems.GOLD_CAPSULE_3D.get());
                        pOutput.m_246326_(ModItems.DIAMOND_CAPSULE_3D.get());
                        pOutput.m_246326_(ModItems.NETHERITE_CAPSULE_3D.get());
                        pOutput.m_246326_(ModItems.PLATINUM_CAPSULE_3D.get());

                        pOutput.m_246326_(ModItems.METAL_DETECTOR.get());

                        pOutput.m_246326_(ModBlocks.SPONGE_XXL_BLOCK.get());


                        // Raw forms and then ingots follow the same antimonium-then-platinum order
                        // as the ores.
                        pOutput.m_246326_(ModItems.ANTIMONIUM_RAW.get());
                        pOutput.m_246326_(ModItems.PLATINUM_RAW.get());

                        pOutput.m_246326_(ModItems.ANTIMONIUM_INGOT.get());
                        pOutput.m_246326_(ModItems.PLATINUM_INGOT.get());

                        // Platinum tools come first, then the four armor pieces from helmet to
                        // boots.
                        pOutput.m_246326_(ModItems.PLATINUM_SWORD.get());
                        pOutput.m_246326_(ModItems.PLATINUM_PICKAXE.get());
                        pOutput.m_246326_(ModItems.PLATINUM_AXE.get());
                        pOutput.m_246326_(ModItems.PLATINUM_SHOVEL.get());
                        pOutput.m_246326_(ModItems.PLATINUM_HOE.get());
                        pOutput.m_246326_(ModItems.PLATINUM_SHEARS.get());
                        pOutput.m_246326_(ModItems.PLATINUM_ARMOR_HELMET.get());
                        pOutput.m_246326_(ModItems.PLATINUM_ARMOR_CHEST.get());
                        pOutput.m_246326_(ModItems.PLATINUM_ARMOR_LEGS.get());
                        pOutput.m_246326_(ModItems.PLATINUM_ARMOR_BOOTS.get());
                    })

                    .m_257652_());

    /**
     * Same structure as the first tab, with GRAY_CONCRETE_STAIRS as the ItemStack block. It holds
     * six concrete stair variants and the CRY_OBSIDIAN stairs and slab.
     */
    public static final RegistryObject<CreativeModeTab> CREATIVE_MODE_TAB_ITEMS_FROM_EXISTING =
            CREATIVE_MODE_TAB.register("buildhome_items_tab_from_existing", () -> CreativeModeTab.builder()

                    .m_257737_(() -> new ItemStack(ModBlocks.GRAY_CONCRETE_STAIRS.get()))
                    .m_257941_(Component.m_237115_("creativetab.buildhouse.buildhome_items_tab_from_existing"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Listed in call order, just like the first tab. GRAY_CONCRETE_STAIRS
                        // appears here as an entry as well as in the ItemStack supplier.
                        pOutput.m_246326_(ModBlocks.YELLOW_CONCRETE_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.GRAY_CONCRETE_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.WHITE_CONCRETE_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.ORANGE_CONCRETE_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.MAGENTA_CONCRETE_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.PURPLE_CONCRETE_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.CRY_OBSIDIAN_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.CRY_OBSIDIAN_SLAB.get());
                    })

                    .m_257652_());

    /**
     * This call hands the deferred register to the event bus, which is what triggers creation of
     * both tabs. Until it runs, the two RegistryObject fields hold no tab.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
