// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.particle;

/** A client-side particle; never drawn. */
public class Particle {
    Particle() {
    }

    /** scale: the size only matters when drawing. */
    public Particle m_6569_(float factor) {
        return this;
    }
}
