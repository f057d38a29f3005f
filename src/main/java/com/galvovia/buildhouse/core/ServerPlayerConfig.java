/*
 * Keeps a static in-memory map from player key to ConfigurationDTO. Lookups for unknown players,
 * or for players stored with a null config, return ConfigurationDTO.DEFAULT.
 */
package com.galvovia.buildhouse.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ServerPlayerConfig {
    private static final Map<String, ConfigurationDTO> playerPrefs = new HashMap<>();

    public static void addorUpdatePlayerPrefs(String player, ConfigurationDTO config) {
        playerPrefs.put(player, config);
    }

    public static ConfigurationDTO getPlayerPref(String player) {
        return Optional.ofNullable(playerPrefs.get(player)).orElse(ConfigurationDTO.DEFAULT);
    }
}
