// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.core.particles;

/** A particle kind without extra options. */
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
}
