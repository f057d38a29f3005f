// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/** A liquid (water). Every liquid block here is a source (flow is not simulated). */
public class LiquidBlock extends Block implements BucketPickup {
    private final FluidState fluid;
    private final Supplier<Item> bucket;

    /** bucket: the filled bucket item, read only when the liquid is picked up. */
    public LiquidBlock(FluidState fluid, Supplier<Item> bucket, Properties properties) {
        super(properties);
        this.fluid = fluid;
        this.bucket = bucket;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return fluid;
    }

    @Override
    public ItemStack m_142598_(Level level, BlockPos pos, BlockState state) {
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
        return new ItemStack(bucket.get());
    }
}
