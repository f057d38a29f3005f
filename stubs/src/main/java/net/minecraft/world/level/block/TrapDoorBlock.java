// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

/** A trapdoor of a block set (opening is not simulated). */
public class TrapDoorBlock extends Block {
    public TrapDoorBlock(Properties properties, BlockSetType type) {
        super(properties);
    }
}
