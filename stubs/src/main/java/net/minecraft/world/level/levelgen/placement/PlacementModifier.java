// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

/** One step of a placed feature's placement; the stand-in only writes it to data. */
public abstract class PlacementModifier {
    private final String type;

    protected PlacementModifier(String type) {
        this.type = type;
    }

    /** Host side: the modifier's own fields after its type. */
    protected void writeFields(JsonObject json) {
    }

    /** Host side: the modifier as JSON. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        writeFields(json);
        return json;
    }
}
