// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** The fluid at a position: none or water (always a source; flow is not simulated). */
public final class FluidState {
    public static final FluidState EMPTY = new FluidState();
    public static final FluidState WATER = new FluidState();

    private FluidState() {
    }

    public boolean m_76178_() {
        return this == EMPTY;
    }

    /** Forge: whether this fluid at pos wets the block source at sourcePos (water does). */
    public boolean canHydrate(Level level, BlockPos pos, BlockState source, BlockPos sourcePos) {
        return this == WATER;
    }
}
