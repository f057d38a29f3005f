// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

/**
 * Host side: reads tag members from every data/<ns>/tags/<dir>/<path>.json on the class path
 * (plain ids, {"id": ...} entries and "#tag" references; "replace": true drops earlier files).
 * Results are kept once read.
 */
public final class TagLoader {
    private static final Map<TagKey<?>, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();

    /** The ids of every value in the tag; empty when no file defines it. */
    public static Set<ResourceLocation> members(TagKey<?> tag) {
        Set<ResourceLocation> cached = CACHE.get(tag);
        if (cached == null) {
            cached = Collections.unmodifiableSet(resolve(tag.f_203867_().m_135782_(), tag.f_203868_(), new HashSet<>()));
            CACHE.put(tag, cached);
        }
        return cached;
    }

    private static Set<ResourceLocation> resolve(ResourceLocation registry, ResourceLocation id, Set<ResourceLocation> visiting) {
        Set<ResourceLocation> out = new LinkedHashSet<>();
        if (!visiting.add(id)) {
            return out;
        }
        String file = "data/" + id.m_135827_() + "/tags/" + dir(registry) + "/" + id.m_135815_() + ".json";
        try {
            Enumeration<URL> urls = TagLoader.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                JsonObject json;
                try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    json = JsonParser.parseReader(r).getAsJsonObject();
                }
                if (json.has("replace") && json.get("replace").getAsBoolean()) {
                    out.clear();
                }
                if (json.has("values")) {
                    for (JsonElement e : json.getAsJsonArray("values")) {
                        String entry = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (entry.startsWith("#")) {
                            out.addAll(resolve(registry, new ResourceLocation(entry.substring(1)), visiting));
                        } else {
                            out.add(new ResourceLocation(entry));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read tag " + file, e);
        }
        visiting.remove(id);
        return out;
    }

    /** Tag folder of a registry: blocks, items, entity_types, fluids for those, else the registry path. */
    private static String dir(ResourceLocation registry) {
        String path = registry.m_135815_();
        return switch (path) {
            case "block", "item", "entity_type", "fluid", "game_event" -> path + "s";
            default -> path;
        };
    }
}
