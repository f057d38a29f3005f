// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/** A "variants" block state: a model (or a random choice of models) per state key. */
public class VariantBlockStateBuilder {
    private final Block block;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block block) {
        this.block = block;
    }

    /** Host side: sets the models of a state key such as "facing=east,half=top". */
    VariantBlockStateBuilder variant(String key, ConfiguredModel... models) {
        variants.put(key, models);
        return this;
    }

    /** One entry per possible state, keyed by its property values sorted by property name. */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : block.m_49965_().m_61056_()) {
            String key = state.m_61148_().entrySet().stream()
                    .sorted(Comparator.comparing(e -> e.getKey().m_61708_()))
                    .map(e -> e.getKey().m_61708_() + "=" + name(e.getKey(), e.getValue()))
                    .collect(Collectors.joining(","));
            variant(key, mapper.apply(state));
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(Property<T> property, Comparable<?> value) {
        return property.m_6940_((T) value);
    }

    /** Host side: the blockstate JSON. */
    public JsonObject toJson() {
        JsonObject all = new JsonObject();
        variants.forEach((key, models) -> {
            if (models.length == 1) {
                all.add(key, models[0].toJSON());
            } else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel m : models) array.add(m.toJSON());
                all.add(key, array);
            }
        });
        JsonObject json = new JsonObject();
        json.add("variants", all);
        return json;
    }
}
