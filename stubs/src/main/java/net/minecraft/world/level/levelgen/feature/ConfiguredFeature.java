// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    /** Host side: the configured_feature JSON. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", feature.id());
        json.add("config", config.toJson());
        return json;
    }
}
