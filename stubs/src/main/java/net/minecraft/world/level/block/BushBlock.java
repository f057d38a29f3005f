// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

/** A small plant (grass, flowers, crops). */
public class BushBlock extends Block {
    public BushBlock(Properties properties) {
        super(properties);
    }
}
