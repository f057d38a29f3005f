// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.placement;

/** minecraft:biome: keeps positions whose biome has the feature. */
public class BiomeFilter extends PlacementModifier {
    private BiomeFilter() {
        super("minecraft:biome");
    }

    public static BiomeFilter m_191561_() {
        return new BiomeFilter();
    }
}
