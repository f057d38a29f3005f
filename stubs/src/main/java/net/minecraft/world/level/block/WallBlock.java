// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

/** A wall. */
public class WallBlock extends Block {
    public WallBlock(Properties properties) {
        super(properties);
    }
}
