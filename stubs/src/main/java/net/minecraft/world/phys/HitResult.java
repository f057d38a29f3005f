// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.phys;

/** Where something was hit. */
public abstract class HitResult {
}
