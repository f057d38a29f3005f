/*
 * Builds ordered placement-modifier lists for ore features: a count or rarity step, a square
 * spread, a height step and a biome filter.
 */
package com.galvovia.buildhouse.worldgen;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModOrePlacement {
    /**
     * Modifiers apply in list order. The start modifier decides how many positions exist before
     * they are spread in the chunk, moved by the height modifier and finally dropped outside
     * allowed biomes. List.of rejects null arguments.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier pPlacementModifierStart, PlacementModifier pPlacementModifierEnd) {
        return List.of(pPlacementModifierStart, InSquarePlacement.m_191715_(), pPlacementModifierEnd, BiomeFilter.m_191561_());
    }

    /**
     * Gives pCount fixed attempts per chunk; for example, 8 yields eight candidate veins before
     * height and biome filtering.
     */
    public static List<PlacementModifier> commonOrePlacement(int pCount, PlacementModifier pHeightRange) {
        return orePlacement(CountPlacement.m_191628_(pCount), pHeightRange);
    }

    /**
     * RarityFilter keeps a placement with a chance of 1 in pChance, so a value of 4 gives about
     * one vein every four chunks.
     */
    public static List<PlacementModifier> rareOrePlacement(int pChance, PlacementModifier pHeightRange) {
        return orePlacement(RarityFilter.m_191900_(pChance), pHeightRange);
    }
}
