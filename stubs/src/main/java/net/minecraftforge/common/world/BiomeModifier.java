// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;

/** Changes biomes when a world loads; the stand-in only writes modifiers to data. */
public interface BiomeModifier {
    /** Host side: the biome_modifier JSON. */
    JsonObject toJson();
}
