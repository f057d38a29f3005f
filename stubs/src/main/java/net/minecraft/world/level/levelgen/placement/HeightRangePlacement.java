// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.VerticalAnchor;

/** minecraft:height_range with a trapezoid (triangle) height between two anchors. */
public class HeightRangePlacement extends PlacementModifier {
    private final VerticalAnchor min;
    private final VerticalAnchor max;

    private HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) {
        super("minecraft:height_range");
        this.min = min;
        this.max = max;
    }

    public static HeightRangePlacement m_191692_(VerticalAnchor min, VerticalAnchor max) {
        return new HeightRangePlacement(min, max);
    }

    @Override
    protected void writeFields(JsonObject json) {
        JsonObject height = new JsonObject();
        height.addProperty("type", "minecraft:trapezoid");
        height.add("min_inclusive", min.toJson());
        height.add("max_inclusive", max.toJson());
        json.add("height", height);
    }
}
