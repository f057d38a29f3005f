// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** Registries to fill by bootstrap methods (data generation of built-in entries). */
public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(registry, bootstrap));
        return this;
    }

    /**
     * Host side: runs the bootstraps in the order they were added; gives registry id -> (entry key
     * -> value), in registration order. A lookup sees the registries bootstrapped before it.
     */
    public Map<ResourceLocation, Map<ResourceKey<?>, Object>> buildEntries() {
        Map<ResourceLocation, Map<ResourceKey<?>, Object>> all = new LinkedHashMap<>();
        entries.forEach(e -> e.run(all));
        return all;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void m_254882_(BootstapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        void run(Map<ResourceLocation, Map<ResourceKey<?>, Object>> all) {
            Map<ResourceKey<?>, Object> values = new LinkedHashMap<>();
            all.put(registry.m_135782_(), values);
            bootstrap.m_254882_(new BootstapContext<>() {
                @Override
                public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                    if (values.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate key " + key);
                    return new Holder.Reference<>(key, value);
                }

                @Override
                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> other) {
                    Map<ResourceKey<?>, Object> known = all.getOrDefault(other.m_135782_(), Map.of());
                    return new HolderGetter<>() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public Holder.Reference<S> m_255043_(ResourceKey<S> key) {
                            // A key not registered by an earlier bootstrap gives a holder with a
                            // null value here, while the game binds such a reference later and
                            // fails the build if it stays unbound.
                            return new Holder.Reference<>(key, (S) known.get(key));
                        }

                        @Override
                        public HolderSet.Named<S> m_254956_(TagKey<S> tag) {
                            // Every tag gives an empty set in this stub, while the game fills the
                            // named set with the tag's entries.
                            return new HolderSet.Named<>(tag, List.of());
                        }
                    };
                }
            });
        }
    }
}
