// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.common.world;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeBiomeModifiers {
    /** forge:add_features: adds the features to the biomes at the step. */
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features,
                                           GenerationStep.Decoration step) implements BiomeModifier {
        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "forge:add_features");
            json.add("biomes", holders(biomes));
            json.add("features", holders(features));
            json.addProperty("step", step.name().toLowerCase(Locale.ROOT));
            return json;
        }
    }

    /** "#tag" for a tag, the id for one holder, else a list of ids. */
    private static JsonElement holders(HolderSet<?> set) {
        if (set instanceof HolderSet.Named<?> named) return new JsonPrimitive("#" + named.m_205839_().f_203868_());
        JsonArray array = new JsonArray();
        for (Holder<?> h : set) {
            array.add(h instanceof Holder.Reference<?> r ? r.m_205785_().m_135782_().toString() : "?");
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
