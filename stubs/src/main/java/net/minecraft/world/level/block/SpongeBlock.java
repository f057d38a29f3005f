// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** The sponge. Subclasses soak up water in m_56797_, from their place/neighbour hooks. */
public class SpongeBlock extends Block {
    public SpongeBlock(Properties properties) {
        super(properties);
    }

    /** Soaks up water around pos; the plain sponge's own absorbing is not simulated. */
    protected void m_56797_(Level level, BlockPos pos) {
    }
}
