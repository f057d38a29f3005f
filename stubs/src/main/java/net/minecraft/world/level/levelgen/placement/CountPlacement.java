// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

/** minecraft:count: tries the feature this many times per chunk. */
public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) {
        super("minecraft:count");
        this.count = count;
    }

    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(count);
    }

    @Override
    protected void writeFields(JsonObject json) {
        json.addProperty("count", count);
    }
}
