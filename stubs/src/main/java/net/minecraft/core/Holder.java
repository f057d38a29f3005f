// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.core;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A value together with the registry key it is known by; Forge lets it serve as a Supplier. */
public interface Holder<T> extends Supplier<T> {
    boolean m_203373_(ResourceLocation id);

    /** A holder for a registered value: its key and (once bound) its value. */
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        /** Host side: a holder for a value registered under key (value may be null in data generation). */
        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> m_205785_() {
            return key;
        }

        @Override
        public T get() {
            return value;
        }

        @Override
        public boolean m_203373_(ResourceLocation id) {
            return key.m_135782_().equals(id);
        }
    }
}
