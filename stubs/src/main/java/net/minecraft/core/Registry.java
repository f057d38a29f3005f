// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.core;

/** A registry of values of type T; only its key type is used (see Registries). */
public interface Registry<T> {
}
