// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

/** Air: the empty block; a state of it answers true to m_60795_. */
public class AirBlock extends Block {
    public AirBlock(Properties properties) {
        super(properties);
    }
}
