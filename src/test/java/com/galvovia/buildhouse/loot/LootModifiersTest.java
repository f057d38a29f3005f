package com.galvovia.buildhouse.loot;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.item.ModItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.loot.LootModifierManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * J13: the global loot modifiers the data run wrote (src/generated/resources, on the class path;
 * no test copy) applied when the host rolls vanilla tables. The stand-in lacks those vanilla
 * tables, so their pools are empty and every item comes from a modifier.
 */
class LootModifiersTest {
    @BeforeAll
    static void boot() {
        TestHost.boot();
    }

    @Test
    void ruinedPortalAlwaysGetsTheShippedMetalDetector() {
        assertEquals(List.of("buildhouse:metal_detector_from_suspicious_sand", "buildhouse:metal_detector_from_ruined_portal",
                        "buildhouse:metal_detector_from_spawn_bonus_chest", "buildhouse:capsule_from_spawn_bonus_chest"),
                LootModifierManager.get().getModifiers().keySet().stream().map(ResourceLocation::toString).toList());
        for (long seed = 0; seed < 20; seed++) {
            assertEquals(List.of(ModItems.METAL_DETECTOR.get()), roll("chests/ruined_portal", seed));
        }
    }

    /** One draw for the detector (below 0.5), then one for the capsule: the last index whose chance is above it. */
    @Test
    void spawnBonusChestGetsTheDetectorBelowHalfAndTheLastMatchingCapsule() {
        long both = seedWhere(d -> d[0] < 0.5F && d[1] >= 0.15F && d[1] < 0.2F);
        assertEquals(List.of(ModItems.METAL_DETECTOR.get(), ModItems.GOLD_CAPSULE_3D.get()), roll("chests/spawn_bonus_chest", both));
        long rarest = seedWhere(d -> d[0] >= 0.5F && d[1] < 0.01F);
        assertEquals(List.of(ModItems.PLATINUM_CAPSULE_3D.get()), roll("chests/spawn_bonus_chest", rarest));
        long none = seedWhere(d -> d[0] >= 0.5F && d[1] >= 0.8F);
        assertEquals(List.of(), roll("chests/spawn_bonus_chest", none));
    }

    /** Suspicious sand of the desert pyramid: below 0.2 the detector replaces what the sand gave. */
    @Test
    void desertPyramidSandGivesTheDetectorAtItsChanceInsteadOfItsLoot() {
        long hit = seedWhere(d -> d[0] < 0.2F);
        assertEquals(List.of(ModItems.METAL_DETECTOR.get()), modify("archaeology/desert_pyramid", hit, Items.f_42415_));
        assertEquals(List.of(ModItems.METAL_DETECTOR.get()), roll("archaeology/desert_pyramid", hit));
        long miss = seedWhere(d -> d[0] >= 0.2F);
        assertEquals(List.of(Items.f_42415_), modify("archaeology/desert_pyramid", miss, Items.f_42415_));
    }

    /** Every shipped condition names a table: any other table (or namespace) keeps its loot as it is. */
    @Test
    void otherTablesFailTheConditionsAndKeepTheirLoot() {
        for (String table : List.of("chests/simple_dungeon", "buildhouse:chests/ruined_portal", "buildhouse:archaeology/desert_pyramid")) {
            for (long seed = 0; seed < 20; seed++) {
                assertEquals(List.of(Items.f_42415_), modify(table, seed, Items.f_42415_), table);
            }
        }
    }

    private static List<Item> roll(String table, long seed) {
        return items(LootTable.m_79147_().m_79167_().getRandomItems(context(table, seed)));
    }

    /** Loot the table already rolled, run through the modifiers as the host does. */
    private static List<Item> modify(String table, long seed, Item rolled) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        loot.add(new ItemStack(rolled));
        return items(LootModifierManager.get().applyModifiers(loot, context(table, seed)));
    }

    private static LootContext context(String table, long seed) {
        return new LootContext(new ResourceLocation(table), new RandomSource.JavaRandom(new Random(seed)));
    }

    private static List<Item> items(List<ItemStack> loot) {
        return loot.stream().map(ItemStack::m_41720_).toList();
    }

    /** The first seed whose first two float draws satisfy the test. */
    private static long seedWhere(Predicate<float[]> test) {
        for (long seed = 0; ; seed++) {
            Random random = new Random(seed);
            if (test.test(new float[]{random.nextFloat(), random.nextFloat()})) return seed;
        }
    }
}
