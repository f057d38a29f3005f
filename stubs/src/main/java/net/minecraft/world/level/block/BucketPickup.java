// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** A block a bucket can take. */
public interface BucketPickup {
    /** Takes the block out of the level; the filled bucket, or an empty stack when nothing was taken. */
    ItemStack m_142598_(Level level, BlockPos pos, BlockState state);
}
