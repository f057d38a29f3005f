// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.biome;

/** A biome; the host knows a level's biome only by its id (see Level#setBiome). */
public class Biome {
}
