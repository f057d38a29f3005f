/*
 * Runs Forge's data generation once into a temporary folder, then reads the written JSON back with
 * Gson to check recipes, loot tables, a block tag, global loot modifiers and ore worldgen, and
 * compares the whole output tree with the generated resources kept beside the sources. The static
 * folder is shared by both tests and by the json and files helpers. The class-level setup must
 * boot the host and finish the data run before any test reads from it.
 */
package com.galvovia.buildhouse.datagen;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.item.ModItems;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J14: Forge's data run (GatherDataEvent -> the mod's providers) into a temporary folder.
 */
class DataGenerationTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void run() throws IOException {
        // Booting comes before the data run so the mod's registered items, which the providers and
        // the later registry lookups use, exist.
        TestHost.boot();
        DatagenModLoader.runDataGen(out);
    }

    @Test
    void dataRunWritesRecipesLootTagsModifiersAndWorldgen() throws IOException {
        JsonObject recipe = json("data/buildhouse/recipes/basic_capsule.json");
        // Compared as compact JSON text, so the row order and the exact characters of each row
        // must match.
        assertEquals("[\"ACA\",\"RSR\",\"ABA\"]", recipe.get("pattern").toString());
        JsonObject key = recipe.getAsJsonObject("key");
        // Each of these keys maps to a single ingredient object, and the expected list follows the
        // S, R, A, C order of the stream.
        assertEquals(List.of("minecraft:stone", "minecraft:redstone_block", "buildhouse:antimonium_block", "minecraft:chest"),
                Stream.of("S", "R", "A", "C").map(k -> item(key.get(k))).toList());
        // Key B holds an array of alternatives; duplicates are dropped before counting, so 16
        // means sixteen different bed ids, each of which must match the pattern below.
        List<String> beds = key.getAsJsonArray("B").asList().stream().map(DataGenerationTest::item).distinct().toList();
        assertEquals(16, beds.size());
        assertTrue(beds.stream().allMatch(b -> b.matches("minecraft:[a-z_]+_bed")), beds.toString());
        assertEquals("buildhouse:basic_capsule", item(recipe.get("result")));
        assertEquals(10, recipe.getAsJsonObject("result").get("count").getAsInt());
        for (String tier : List.of("basic", "iron", "copper", "gold", "diamond", "netherite", "platinum")) {
            // the 3D capsules, enabled by default, are crafted too
            assertEquals("buildhouse:" + tier + "_capsule_model", item(json("data/buildhouse/recipes/" + tier + "_capsule_model.json").get("result")));
        }

        // The raw platinum id is read from the registry instead of being written out, so the check
        // follows whatever name the item is registered under.
        String rawPlatinum = ForgeRegistries.ITEMS.getKey(ModItems.PLATINUM_RAW.get()).toString();
        String oreLoot = json("data/buildhouse/loot_tables/blocks/platinum_ore.json").toString();
        assertTrue(oreLoot.contains("\"name\":\"" + rawPlatinum + "\""), oreLoot);
        // Both slabs, light and obsidian, drop two from a double slab.
        for (String slab : List.of("white_block_slab", "cry_obsidian_slab")) {
            String slabLoot = json("data/buildhouse/loot_tables/blocks/" + slab + ".json").toString();
            // Both parts are substring checks on the serialized table, so the count must be
            // written as 2.0 and the double-slab condition object must hold exactly that one
            // property.
            assertTrue(slabLoot.contains("\"count\":2.0") && slabLoot.contains("\"properties\":{\"type\":\"double\"}"), slabLoot);
        }

        // Order matters here: the two mod ores first, then the forge ores tag.
        assertEquals("[\"buildhouse:platinum_ore\",\"buildhouse:antimonium_ore\",\"#forge:ores\"]",
                json("data/buildhouse/tags/blocks/metal_detector_valuables.json").get("values").toString());

        List<String> modifiers = List.of("metal_detector_from_suspicious_sand", "metal_detector_from_ruined_portal",
                "metal_detector_from_spawn_bonus_chest", "capsule_from_spawn_bonus_chest");
        // The global list must name every modifier, namespaced, in exactly the order of the list
        // above.
        assertEquals(modifiers.stream().map(m -> "buildhouse:" + m).toList(),
                json("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries").asList().stream().map(JsonElement::getAsString).toList());
        for (String m : modifiers) {
            // each file decodes with the codec registered under its type
            LootModifierManager.decode(json("data/buildhouse/loot_modifiers/" + m + ".json"));
        }

        for (String ore : List.of("platinum", "antimonium")) {
            assertEquals("buildhouse:" + ore + "_ore", json("data/buildhouse/worldgen/placed_feature/" + ore + "_ore_placed.json").get("feature").getAsString());
            JsonObject biomeModifier = json("data/buildhouse/forge/biome_modifier/add_" + ore + "_ore.json");
            assertEquals("buildhouse:" + ore + "_ore_placed", biomeModifier.get("features").getAsString());
            assertEquals("#minecraft:is_overworld", biomeModifier.get("biomes").getAsString());
            assertEquals("underground_ores", biomeModifier.get("step").getAsString());
            // The configured features are checked only for existence, not content.
            assertTrue(Files.exists(out.resolve("data/buildhouse/worldgen/configured_feature/" + ore + "_ore.json")));
        }
        JsonArray rare = json("data/buildhouse/worldgen/placed_feature/platinum_ore_placed.json").getAsJsonArray("placement");
        // Only the platinum placement is checked for a rarity filter, and it must be the first
        // placement entry, with chance 4.
        assertEquals("{\"type\":\"minecraft:rarity_filter\",\"chance\":4}", rare.get(0).toString());
    }

    /** The generated files that ship with the mod (../src/generated/resources) are what a fresh run writes. */
    @Test
    void committedGeneratedFilesEqualAFreshRun() throws IOException {
        // Both maps are keyed by relative path, so the test fails on any added, missing or changed
        // file; the committed folder is resolved against the test's working directory.
        assertEquals(files(out), files(Path.of("../src/generated/resources")));
    }

    private static JsonObject json(String path) throws IOException {
        // Paths are relative to the data run's folder; a missing file or a top-level value that is
        // not an object throws and fails the calling test.
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private static String item(JsonElement element) {
        // Works for both a recipe key entry and a result, since each is an object with an item
        // field.
        return element.getAsJsonObject().get("item").getAsString();
    }

    /**
     * Maps each regular file's relative path to its text. Backslashes become slashes so keys match
     * on any platform, and the TreeMap makes equality independent of walk order and sorts a
     * failure report.
     */
    private static Map<String, String> files(Path root) throws IOException {
        Map<String, String> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path p : walk.filter(Files::isRegularFile).toList()) {
                files.put(root.relativize(p).toString().replace('\\', '/'), Files.readString(p));
            }
        }
        return files;
    }
}
