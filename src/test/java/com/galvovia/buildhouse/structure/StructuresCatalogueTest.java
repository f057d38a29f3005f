package com.galvovia.buildhouse.structure;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.entity.CapsuleType;
import com.galvovia.buildhouse.structure.data.StructureData;
import com.galvovia.buildhouse.structure.data.StructurePart;
import com.galvovia.buildhouse.structure.data.StructureProperty;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * J3: the structure catalogue filled by {@code Structures.loadAllOnServer()} (common setup).
 */
class StructuresCatalogueTest {
    private static final ResourceLocation OVERWORLD = new ResourceLocation("minecraft", "overworld");
    private static List<StructureData> afterBoot;

    @BeforeAll
    static void boot() {
        TestHost.boot();
        afterBoot = new ArrayList<>(Structures.getStructures());
    }

    /** Another load appends; put the catalogue back as the boot left it for the other test classes. */
    @AfterEach
    @SuppressWarnings("unchecked")
    void restoreCatalogue() throws Exception {
        Field field = Structures.class.getDeclaredField("STRUCTURES");
        field.setAccessible(true);
        List<StructureData> live = (List<StructureData>) field.get(null);
        live.clear();
        live.addAll(afterBoot);
    }

    @Test
    void commonSetupCataloguesEachTiersOverworldHut() {
        for (CapsuleType tier : CapsuleType.values()) {
            if (tier == CapsuleType.PLATINUM) continue;
            List<StructureData> all = Structures.getStructures(tier);
            assertEquals(1, all.size(), tier.getName());
            StructureData hut = all.get(0);
            assertEquals(tier.getName() + "_hut", hut.getStructure().getName());
            assertEquals(OVERWORLD, hut.getDimension());
            assertEquals(3, hut.getStructure().getTag().m_128437_("size", 3).size());
            assertEquals(all, Structures.getStructures(tier, "overworld"));
            assertEquals(List.of(), Structures.getStructures(tier, "the_nether"));
        }
        // structures_iron_the_nether.json (test resource) names an entry whose main .nbt is
        // missing: it is dropped, so iron keeps only its overworld hut (checked above).
        assertNotNull(getClass().getResource("/assets/buildhouse/structures/structures_iron_the_nether.json"));
        assertEquals(List.of(), Structures.getStructures(CapsuleType.PLATINUM));
    }

    @Test
    void platinumStructuresComeFromTheGameDirWithPartsAndProperties() throws Exception {
        Path dir = TestHost.GAME_DIR.resolve("structures");
        Files.createDirectories(dir);
        List<Path> copied = new ArrayList<>();
        try (Stream<Path> fixtures = Files.list(Path.of(getClass().getResource("/platinum").toURI()))) {
            for (Path fixture : fixtures.toList()) {
                copied.add(Files.copy(fixture, dir.resolve(fixture.getFileName().toString())));
            }
        }
        try {
            // Also reads empty.json, which Gson turns into null and the load skips.
            Structures.loadAllOnServer();
        } finally {
            for (Path p : copied) Files.delete(p);
        }

        // The platinum folder is read once per level; the repeats are not added again.
        // platinum_lost.json names a main structure with no .nbt: it is dropped.
        List<StructureData> platinum = Structures.getStructures(CapsuleType.PLATINUM);
        assertEquals(1, platinum.size());
        StructureData tower = platinum.get(0);
        assertEquals(OVERWORLD, tower.getDimension());
        assertEquals(platinum, Structures.getStructures(CapsuleType.PLATINUM, "overworld"));
        assertEquals(List.of(), Structures.getStructures(CapsuleType.PLATINUM, "the_nether"));

        StructurePart main = tower.getStructure();
        assertEquals(2, main.getTag().m_128437_("size", 3).m_128763_(1));
        // Platinum_Wing.v2.nbt matches the part "platinum_wing" (name before the first dot, any case).
        StructurePart wing = tower.getParts().get(0);
        assertEquals(2, wing.getTag().m_128437_("size", 3).m_128763_(0));
        // platinum_roof has no .nbt: the part stays, without a tag.
        StructurePart roof = tower.getParts().get(1);
        assertEquals("platinum_roof", roof.getName());
        assertNull(roof.getTag());

        // JSON numbers and arrays reach the properties as Gson reads them into Object.
        List<StructureProperty> properties = main.getProperties();
        assertEquals("below", properties.get(0).getProperty());
        assertEquals(2.0, properties.get(0).getValue());
        assertEquals(2.0, main.getExplicitProperty("below", Double.class).orElseThrow());
        assertEquals("xyz", properties.get(1).getProperty());
        assertInstanceOf(ArrayList.class, properties.get(1).getValue());
        assertEquals(List.of(1.0, 0.0, -1.0), properties.get(1).getValue());
        // A property present with a null value reads as false.
        assertFalse(main.getBooleanProperty("hidden"));
    }
}
