// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonObject;

/** A height in the world (absolute y). */
public class VerticalAnchor {
    private final int y;

    private VerticalAnchor(int y) {
        this.y = y;
    }

    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor(y);
    }

    /** Host side: {"absolute": y}. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("absolute", y);
        return json;
    }
}
