// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block.state.properties;

/** Shared block-state properties. */
public class BlockStateProperties {
    /** Crop age, 0 to 7. */
    public static final IntegerProperty f_61409_ = IntegerProperty.m_61631_("age", 0, 7);
}
