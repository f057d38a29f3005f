// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** Writes data/<ns>/tags/<folder>/<path>.json ({"values": [ids and #tags]}) for every tag filled. */
public abstract class IntrinsicHolderTagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> keyExtractor;
    private final Map<ResourceLocation, JsonArray> builders = new LinkedHashMap<>();

    protected IntrinsicHolderTagsProvider(PackOutput output, String folder, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                          Function<T, ResourceLocation> keyExtractor) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/" + folder);
        this.lookupProvider = lookupProvider;
        this.keyExtractor = keyExtractor;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(builders.computeIfAbsent(tag.f_203868_(), id -> new JsonArray()), keyExtractor);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        builders.clear();
        // Unlike Minecraft's TagsProvider, which works asynchronously once the lookup future
        // completes and fails the run when a tag names ids that do not exist, this stub blocks on
        // the lookup, writes every tag at once and checks no references.
        m_6577_(lookupProvider.join());
        builders.forEach((id, values) -> {
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.m_253162_(output, json, pathProvider.m_245731_(id));
        });
        return CompletableFuture.completedFuture(null);
    }

    /** Adds values (by id) and other tags ("#id") to one tag. */
    public static class IntrinsicTagAppender<T> {
        private final JsonArray values;
        private final Function<T, ResourceLocation> keyExtractor;

        IntrinsicTagAppender(JsonArray values, Function<T, ResourceLocation> keyExtractor) {
            this.values = values;
            this.keyExtractor = keyExtractor;
        }

        public IntrinsicTagAppender<T> m_255245_(T value) {
            values.add(String.valueOf(keyExtractor.apply(value)));
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... values) {
            for (T value : values) m_255245_(value);
            return this;
        }

        public IntrinsicTagAppender<T> m_206428_(TagKey<T> tag) {
            values.add("#" + tag.f_203868_());
            return this;
        }
    }
}
