// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;

/**
 * Writes the entries the builder's bootstraps register (for the given mod ids) to
 * data/<ns>/<registry path>/<path>.json; registries outside "minecraft" get their namespace as a
 * first folder (forge/biome_modifier).
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * Both this constructor and the write ignore the registries lookup; Forge's provider builds
     * its output from that lookup.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.builder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        builder.buildEntries().forEach((registry, entries) -> {
            String kind = registry.m_135827_().equals("minecraft") ? registry.m_135815_() : registry.m_135827_() + "/" + registry.m_135815_();
            PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, kind);
            entries.forEach((key, value) -> {
                ResourceLocation id = key.m_135782_();
                if (modIds.contains(id.m_135827_())) DataProvider.m_253162_(cache, encode(value), paths.m_245731_(id));
            });
        });
        // The method returns an already completed future once all writes are done, where Forge's
        // provider chains its writes on the lookup future.
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Only configured features, placed features and biome modifiers can be written; any other
     * entry throws, whereas Forge encodes an entry of any registry with that registry's codec.
     */
    private static JsonObject encode(Object value) {
        if (value instanceof ConfiguredFeature<?, ?> feature) return feature.toJson();
        if (value instanceof PlacedFeature feature) return feature.toJson();
        if (value instanceof BiomeModifier modifier) return modifier.toJson();
        throw new IllegalArgumentException("Cannot write " + value);
    }
}
