// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

/** A square border around 0,0; blocks outside it are off limits. */
public class WorldBorder {
    private double size = 5.9999968E7;

    /** True when the block lies inside the border. */
    public boolean m_61937_(BlockPos pos) {
        double half = size / 2;
        return pos.m_123341_() + 1 > -half && pos.m_123341_() < half && pos.m_123343_() + 1 > -half && pos.m_123343_() < half;
    }

    /** Sets the side length. */
    public void m_61917_(double size) {
        this.size = size;
    }
}
