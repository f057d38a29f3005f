/*
 * Five presets, each pairing an id from 1 to 5 with a level value. A static map from id to preset
 * is filled once at enum initialisation. Both static lookups fall back to LOW for a null or
 * unknown id.
 */
package com.galvovia.buildhouse.menu;

import com.galvovia.buildhouse.Constants;

import java.util.HashMap;
import java.util.Map;

public enum LevelConfigOption {
    LOW(1, 1000), Normal(2, 5000), High(3, 10000), EPIC(4, 20000), EXTREM(5, 40000);

    private final int level;
    private final int id;

    private static final Map<Integer, LevelConfigOption> ID_TO_OPTION_MAP = new HashMap<>();

    static {
        for (LevelConfigOption option : LevelConfigOption.values()) {
            ID_TO_OPTION_MAP.put(option.getId(), option);
        }
    }

    /**
     * Takes the id first and the level second, so Normal(2, 5000) has id 2 and level 5000.
     */
    LevelConfigOption(int id, int level) {
        this.level = level;
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public int getId() {
        return id;
    }

    public static LevelConfigOption getLevel(Integer id) {
        return ID_TO_OPTION_MAP.getOrDefault(id, LevelConfigOption.LOW);
    }

    public static int getLevelConfig(Integer id) {
        final LevelConfigOption opt = ID_TO_OPTION_MAP.getOrDefault(id, LevelConfigOption.LOW);
        // Uses integer division, so any remainder of the level divided by
        // Constants.TICKS_PER_SECOND is dropped.
        return opt.getLevel()/Constants.TICKS_PER_SECOND;
    }
}
