/*
 * Tests the public calls of the configuration core, with the mod booted once so the specs hold the
 * values from the files TestHost wrote. The tests change shared static config and per-player
 * entries, so each one undoes its change in a finally block: the server spec is reloaded from the
 * game dir file, the client value is set back, and the test player is removed.
 */
package com.galvovia.buildhouse.core.configuration;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.client.ClientSessionModEvents;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;
import com.galvovia.buildhouse.core.configuration.dao.ModServerConfiguration;
import com.galvovia.buildhouse.core.configuration.dto.ConfigurationDTO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J15: the configuration core's public calls.
 */
class ConfigurationRulesTest {
    @BeforeAll
    static void boot() {
        TestHost.boot();
    }

    @Test
    void levelLookupFallsBackToLow() {
        // Level 3 maps to High, while 42 and null both give LOW.
        assertSame(LevelConfigOption.High, LevelConfigOption.getLevel(3));
        assertSame(LevelConfigOption.LOW, LevelConfigOption.getLevel(42));
        assertSame(LevelConfigOption.LOW, LevelConfigOption.getLevel(null));
        // getLevelConfig turns a level number into its value: 2000 for 5 and 50 for 0.
        assertEquals(2000, LevelConfigOption.getLevelConfig(5));
        assertEquals(50, LevelConfigOption.getLevelConfig(0));
    }

    @Test
    void specsDefineTheirSectionsDefaultsAndRanges(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
        // getPath gives the section, then the entry name: client entries sit under buildhouse and
        // userCanSetAnyConfig under buildhouse-server.
        assertEquals(List.of("buildhouse", "groundGenerationType"), ModClientConfiguration.CLIENT.groundGenerationType.getPath());
        assertEquals(List.of("buildhouse-server", "userCanSetAnyConfig"), ModServerConfiguration.SERVER.userCanSetAnyConfig.getPath());
        Path file = dir.resolve("buildhouse-server.toml");
        // The file has only a buildhouse section: an out-of-range blocksPerSecond,
        // groundGenerationType 6 and groundGenerationActive false.
        Files.writeString(file, "[buildhouse]\nblocksPerSecond = 9\ngroundGenerationType = 6\ngroundGenerationActive = false\n");
        try {
            ModServerConfiguration.SERVER_CONFIG.load(file);
            // Out of its 1..5 range: back to the default 2. Entries missing from the file keep
            // their defaults.
            assertEquals(2, ModServerConfiguration.SERVER.blocksPerSecond.get());
            // 6 is kept as read, so it lies within that entry's range.
            assertEquals(6, ModServerConfiguration.SERVER.groundGenerationType.get());
            assertFalse(ModServerConfiguration.SERVER.shuffleGenerationBlocks.get());
            // userCanSetAnyConfig reads false here, although the game dir file sets it true,
            // because this file has no buildhouse-server section.
            assertTrue(ModServerConfiguration.SERVER.capsules3D.get());
            assertFalse(ModServerConfiguration.SERVER.userCanSetAnyConfig.get());
            // The lookups by tag name answer with the values read from the file, on both classes.
            assertTrue(ModServerConfiguration.SERVER.getBooleanPreferenceByName(PreferenceTagName.CAPSULES_3D));
            assertFalse(ModServerConfiguration.SERVER.<Boolean>getPreferenceByName(PreferenceTagName.GROUND_GENERATION_ACTIVE));
            assertFalse(ModServerConfiguration.getConfig().<Boolean>getPreferenceByName(PreferenceTagName.GROUND_GENERATION_ACTIVE));
        } finally {
            // Reloading the game dir file brings back blocksPerSecond 5 and userCanSetAnyConfig
            // true for other tests.
            ModServerConfiguration.SERVER_CONFIG.load(TestHost.GAME_DIR.resolve("config/buildhouse-server.toml"));
        }
    }

    @Test
    void intValueUpdatesTheClientEntryOfTheSameName() {
        int before = ModClientConfiguration.CLIENT.groundGenerationType.get();
        try {
            // Passing the server's groundGenerationType entry changes the client entry of the same
            // name; the unrelated entitiesPerSecond must stay 4.
            ModClientConfiguration.updateIntConfigValueFromPath(ModServerConfiguration.SERVER.groundGenerationType, 5);
            assertEquals(5, ModClientConfiguration.CLIENT.groundGenerationType.get());
            assertEquals(4, ModClientConfiguration.CLIENT.entitiesPerSecond.get());
        } finally {
            // Restores the earlier client value even if an assertion fails.
            ModClientConfiguration.CLIENT.groundGenerationType.set(before);
        }
    }

    @Test
    void playerConfigComesFromTheServerSpecOnlyOnADedicatedServer() {
        try {
            // With the flag on, the stored config takes the server file's values: blocksPerSecond
            // 5 and userCanSetAnyConfig true.
            ClientSessionModEvents.setDedicatedServerOn(true);
            PlayerConfigurationManager.addUpdatePlayer("p");
            assertEquals(5, PlayerConfigurationManager.getConfig("p").getBlocksPerSecond());
            assertTrue(PlayerConfigurationManager.getConfig("p").getUserCanSetAnyConfig());

            ClientSessionModEvents.setDedicatedServerOn(false);
            // Called again with the flag off, the entry for "p" is replaced by client values:
            // blocksPerSecond 2 and entitiesPerSecond 4.
            PlayerConfigurationManager.addUpdatePlayer("p");
            ConfigurationDTO client = PlayerConfigurationManager.getConfig("p");
            assertEquals(2, client.getBlocksPerSecond());
            assertEquals(4, client.getEntitiesPerSecond());
            // The lookup by tag name gives the same 4 on the stored config and on the client spec.
            assertEquals(4, client.<Integer>getPreferenceByName(PreferenceTagName.ENTITIES_PER_SECOND));
            assertEquals(4, ModClientConfiguration.CLIENT.<Integer>getPreferenceByName(PreferenceTagName.ENTITIES_PER_SECOND));
        } finally {
            PlayerConfigurationManager.removePlayer("p");
        }
        // After removePlayer the lookup returns null, not a default config.
        assertNull(PlayerConfigurationManager.getConfig("p"));
    }
}
