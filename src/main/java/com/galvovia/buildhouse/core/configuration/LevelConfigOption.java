/*
 * Five numbered levels, each pairing an id with an amount. Lookups by id fall back to LOW for an
 * unknown or null id, since the map holds no null key.
 */
package com.galvovia.buildhouse.core.configuration;

import com.galvovia.buildhouse.Constants;

import java.util.HashMap;
import java.util.Map;

public enum LevelConfigOption {
    LOW(1, 1000),
    Normal(2, 5000),
    High(3, 10000),
    EPIC(4,20000),
    EXTREM(5,40000);

    /**
     * Filled once in the static block from values(); ids must stay unique, or a later constant
     * silently replaces an earlier one here.
     */
    private static final Map<Integer,LevelConfigOption> ID_TO_OPTION_MAP;
    static {
        ID_TO_OPTION_MAP = new HashMap<>();
        for (LevelConfigOption option:LevelConfigOption.values()){
            ID_TO_OPTION_MAP.put(option.getId(),option);
        }
    }
    private final int level;
    private final int id;
    /**
     * Takes the id first and the amount second, as in High(3, 10000), the reverse of the field
     * order above.
     */
    LevelConfigOption(int id,int level){
        this.level = level;
        this.id = id;
    }

    public static LevelConfigOption getLevel(Integer id){
        return ID_TO_OPTION_MAP.getOrDefault(id,LOW);
    }
    public static int getLevelConfig(Integer id){
        LevelConfigOption opt = ID_TO_OPTION_MAP.getOrDefault(id,LOW);
        // Integer division by Constants.TICKS_PER_SECOND, so any remainder is dropped.
        return opt.getLevel()/Constants.TICKS_PER_SECOND;
    }

    public int getLevel() {
        return level;
    }

    public int getId() {
        return id;
    }
}
