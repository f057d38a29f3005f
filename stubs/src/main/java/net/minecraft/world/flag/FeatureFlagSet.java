// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.flag;

/** A set of enabled features; the stand-in has a single set holding every feature. */
public class FeatureFlagSet {
}
