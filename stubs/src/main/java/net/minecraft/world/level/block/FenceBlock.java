// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

/** A fence. */
public class FenceBlock extends Block {
    public FenceBlock(Properties properties) {
        super(properties);
    }
}
