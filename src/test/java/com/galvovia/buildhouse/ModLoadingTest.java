/*
 * Checks that booting the mod registers its content and reads its config. After TestHost.boot, one
 * test compares registry lookups with the mod's static holders, counts buildhouse entity types and
 * entity renderers, checks tier order and the first creative tab's contents, and reads a client
 * value from the file TestHost wrote.
 */
package com.galvovia.buildhouse;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.tier.ModToolTiers;
import com.galvovia.buildhouse.util.ModCreativeTabs;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J1: the host constructs the mod and fires its events.
 */
class ModLoadingTest {
    @BeforeAll
    static void boot() {
        TestHost.boot();
    }

    @Test
    void loadingFillsRegistriesTabsAndConfig() {
        // The first entry in the mod list must be an instance of BuildHouse.
        assertInstanceOf(BuildHouse.class, ModLoader.getMods().get(0));
        // assertSame requires the registry to return the very object the holder gives, not an
        // equal one.
        assertSame(ModItems.BASIC_CAPSULE.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("buildhouse", "basic_capsule")));
        assertSame(ModBlocks.PLATINUM_ORE.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("buildhouse", "platinum_ore")));
        // The ore block also has an item under the same name.
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("buildhouse", "platinum_ore")));
        // Counts entity types whose key namespace is buildhouse; 14 are expected, matching the 14
        // renderer providers.
        long capsuleTypes = ForgeRegistries.ENTITY_TYPES.getValues().stream()
                .filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("buildhouse")).count();
        assertEquals(14, capsuleTypes);
        assertEquals(14, EntityRenderers.PROVIDERS.size());

        List<?> sorted = TierSortingRegistry.getSortedTiers();
        // Platinum must sort directly after Tiers.NETHERITE: if netherite is at index 5, platinum
        // must be at 6.
        assertEquals(sorted.indexOf(Tiers.NETHERITE) + 1, sorted.indexOf(ModToolTiers.PLATINUM));

        // With the default capsules3D on, the seven flat capsules are not enabled and not listed.
        List<ItemStack> tab = ModCreativeTabs.CREATIVE_MODE_TAB_ITEMS.get().getDisplayItems();
        // 37 items, with the light button's item first and the boots at index 36, the last.
        assertEquals(37, tab.size());
        assertTrue(tab.stream().noneMatch(s -> s.m_41720_() == ModItems.BASIC_CAPSULE.get()));
        assertSame(ModBlocks.WHITE_LIGHT_BUTTON.get().m_5456_(), tab.get(0).m_41720_());
        assertSame(ModItems.PLATINUM_ARMOR_BOOTS.get(), tab.get(36).m_41720_());
        // The second tab only needs to list at least one item.
        assertTrue(ModCreativeTabs.CREATIVE_MODE_TAB_ITEMS_FROM_EXISTING.get().getDisplayItems().size() > 0);

        // Read from config/buildhouse-client.toml, written before the boot.
        assertEquals(4, ModClientConfiguration.CLIENT.entitiesPerSecond.get());
    }
}
