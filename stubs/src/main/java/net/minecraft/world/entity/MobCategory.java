// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity;

/** Spawn category of an entity type. */
public enum MobCategory {
    MISC
}
