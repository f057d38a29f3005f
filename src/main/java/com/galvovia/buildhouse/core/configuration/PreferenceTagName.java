/*
 * Fixed set of preference keys, each constant holding the camel-case string returned by getName.
 * Callers see that string, so renaming a constant leaves its key unchanged, while editing a string
 * changes the key.
 */
package com.galvovia.buildhouse.core.configuration;

public enum PreferenceTagName {
    BLOCKS_PER_SECOND("blocksPerSecond"),
    GROUND_BLOCKS_PER_SECOND("groundBlocksPerSecond"),
    ENTITIES_PER_SECOND("entitiesPerSecond"),
    SHUFFLE_GENERATION_BLOCKS("shuffleGenerationBlocks"),
    GROUND_GENERATION_ACTIVE("groundGenerationActive"),
    GROUND_GENERATION_TYPE("groundGenerationType"),
    CAPSULE_DIMENSION_RESTRICTED("capsuleDimensionRestricted"),
    PLATINUM_ARMOR_ACTIVE("platinumArmorActive"),
    PLATINUM_TOOLS_ACTIVE("platinumToolsActive"),
    CAPSULES_3D("capsules3D"),
    PLATINUM_FULL_ARMOR_EFFECTS("platinumFullArmorEffects");

    private final String name;

    PreferenceTagName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
