// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    /** Host side: the placed_feature JSON (the feature by its key). */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("feature", feature instanceof Holder.Reference<?> r ? r.m_205785_().m_135782_().toString() : "?");
        JsonArray array = new JsonArray();
        placement.forEach(p -> array.add(p.toJson()));
        json.add("placement", array);
        return json;
    }
}
