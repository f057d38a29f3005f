// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.core;

/** Holder lookups handed to data providers. */
public interface HolderLookup<T> extends HolderGetter<T> {
    /** Lookups of every registry. */
    interface Provider {
    }
}
