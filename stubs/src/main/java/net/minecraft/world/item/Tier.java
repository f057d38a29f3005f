// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item;

/** A tool material. */
public interface Tier {
    /** getUses */
    int m_6609_();
}
