// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

/** Makes client-side particles; none is drawn or kept. */
public class ParticleEngine {
    /** createParticle */
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return new Particle();
    }
}
