// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** A model to write: its parent, render type and textures. */
public class BlockModelBuilder extends ModelFile {
    private final String parent;
    private final Map<String, String> textures = new LinkedHashMap<>();
    private String renderType;

    BlockModelBuilder(ResourceLocation location, String parent) {
        super(location);
        this.parent = parent;
    }

    public BlockModelBuilder texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return this;
    }

    public BlockModelBuilder renderType(String renderType) {
        this.renderType = renderType;
        return this;
    }

    /** Host side: the model JSON. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent);
        if (renderType != null) json.addProperty("render_type", renderType);
        if (!textures.isEmpty()) {
            JsonObject t = new JsonObject();
            textures.forEach(t::addProperty);
            json.add("textures", t);
        }
        return json;
    }
}
