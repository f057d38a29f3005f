/*
 * Starts one server for the whole class and checks the villager and wandering trader trades it
 * holds after the trade events are posted. Offers are built by calling each listing, then their
 * costs, results and an enchantment are compared, and the listings are counted per profession and
 * level. Both tests read the same static server, which is stopped once after all of them.
 */
package com.galvovia.buildhouse.event;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.villager.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J12: the offers the mod adds when the server posts the trade events.
 */
class VillagerTradesTest {
    /**
     * Shared by every test; the tests only read trades and build offers from them, without
     * changing the lists.
     */
    private static MinecraftServer server;

    @BeforeAll
    static void start() {
        server = TestHost.server(false);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void serverStartGivesTheModsOffersAndThePlatinumWorkstation() {
        Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = server.getVillagerTrades();

        // Level 3 of the platinum profession; find returns the first offer there whose result is
        // the pickaxe.
        MerchantOffer pickaxe = find(trades.get(ModVillagers.PLATINUM_PROFESION.get()).get(3), ModItems.PLATINUM_PICKAXE.get());
        // First cost is two platinum ingots; the second cost, checked next, is one vanilla item.
        assertStack(ModItems.PLATINUM_INGOT.get(), 2, pickaxe.m_45352_());
        assertStack(Items.f_42390_, 1, pickaxe.m_45364_());

        MerchantOffer antimonium = find(trades.get(VillagerProfession.f_35598_).get(1), ModItems.ANTIMONIUM_INGOT.get());
        assertStack(Items.f_42415_, 10, antimonium.m_45352_());

        MerchantOffer book = find(trades.get(VillagerProfession.f_35594_).get(1), Items.f_42690_);
        assertStack(Items.f_42616_, 10, book.m_45352_());
        // The book's stored enchantments are read as a list of compound tags (list type 10), and
        // the first entry must be silk touch.
        CompoundTag stored = (CompoundTag) book.m_45368_().m_41783_().m_128437_("StoredEnchantments", 10).get(0);
        assertEquals("minecraft:silk_touch", stored.m_128461_("id"));

        Int2ObjectMap<List<VillagerTrades.ItemListing>> wanderer = server.getWandererTrades();
        // Wandering trader levels 1 and 2 each hold one of the mod's offers, found by result item.
        assertStack(Items.f_41959_, 5, find(wanderer.get(1), ModBlocks.PLATINUM_BLOCK.get().m_5456_()).m_45352_());
        assertStack(Items.f_42417_, 9, find(wanderer.get(2), ModItems.METAL_DETECTOR.get()).m_45352_());

        // Every state of the platinum block is the platinum workstation, which the profession holds.
        assertEquals(new HashSet<>(ModBlocks.PLATINUM_BLOCK.get().m_49965_().m_61056_()),
                ModVillagers.PLATINUM_POI.get().matchingStates());
        // A holder reference is built by hand from the point_of_interest_type registry key and the
        // POI's id, so the profession's job-site predicate can be tested without a registry
        // lookup.
        Holder<PoiType> poi = new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(
                new ResourceLocation("point_of_interest_type")), ModVillagers.PLATINUM_POI.getId()), ModVillagers.PLATINUM_POI.get());
        assertTrue(ModVillagers.PLATINUM_PROFESION.get().heldJobSite().test(poi));
    }

    /** Each handler adds only to its own profession (the checks on the event's type). */
    @Test
    void offersGoOnlyToTheirProfessionAndLevels() {
        // Each array gives the listing count for levels 1 to 5, at index level minus 1; a
        // profession not in this map must have zero at every level.
        Map<VillagerProfession, int[]> expected = Map.of(
                VillagerProfession.f_35598_, new int[]{1, 1, 1, 0, 0},
                VillagerProfession.f_35594_, new int[]{1, 0, 0, 0, 0},
                ModVillagers.PLATINUM_PROFESION.get(), new int[]{4, 1, 6, 4, 0});
        server.getVillagerTrades().forEach((profession, levels) -> {
            for (int level = 1; level <= 5; level++) {
                // Every profession the server holds must have a list for each of levels 1 to 5, or
                // get returns null and the test fails.
                assertEquals(expected.getOrDefault(profession, new int[5])[level - 1], levels.get(level).size(), profession.name() + " " + level);
            }
        });
        // The wandering trader counts are exact: three listings at level 1 and two at level 2.
        assertEquals(3, server.getWandererTrades().get(1).size());
        assertEquals(2, server.getWandererTrades().get(2).size());
    }

    /**
     * The offer whose result is the item, made by calling each listing as a trader does (the
     * stand-in has no villager entity, and the mod's listings ignore the trader).
     */
    private static MerchantOffer find(List<VillagerTrades.ItemListing> listings, Item result) {
        // Each listing gets a null trader and a new random source, so any random part of an offer
        // may differ between calls; only the first offer with a matching result is kept.
        Optional<MerchantOffer> offer = listings.stream()
                .map(l -> l.m_213663_(null, RandomSource.m_216327_()))
                .filter(o -> o.m_45368_().m_41720_() == result)
                .findFirst();
        // Fails with the item in the message when no listing produces it.
        return offer.orElseThrow(() -> new AssertionError("no offer for " + result));
    }

    private static void assertStack(Item item, int count, ItemStack stack) {
        // The item is compared by identity, then the stack size.
        assertSame(item, stack.m_41720_());
        assertEquals(count, stack.m_41613_());
    }
}
