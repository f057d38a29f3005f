// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;

/**
 * What every block does. The values of its Properties are copied when the block is built, so a
 * Properties object changed later does not change blocks already made from it.
 */
public abstract class BlockBehaviour {
    final ToIntFunction<BlockState> lightEmission;
    final boolean replaceable;

    public BlockBehaviour(Properties properties) {
        this.lightEmission = properties.lightEmission;
        this.replaceable = properties.replaceable;
    }

    /** Called by Level.setBlock after state was put at pos in place of oldState. */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    /** Called by Level.setBlock on each of the six neighbours of fromPos, whose block is now block. */
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    }

    /** The fluid in this state: none unless the block is a liquid. */
    public FluidState m_5888_(BlockState state) {
        return FluidState.EMPTY;
    }

    /** The block's settings, mutable while a block is being set up. */
    public static class Properties {
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean replaceable;

        private Properties() {
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        /** A new Properties with the same settings as that block. */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties();
            p.lightEmission = block.lightEmission;
            p.replaceable = block.replaceable;
            return p;
        }

        /** requiresCorrectToolForDrops: not modelled. */
        public Properties m_60999_() {
            return this;
        }

        /** The sound type: not modelled. */
        public Properties m_60918_(SoundType soundType) {
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        /** Not solid to look through (doors, trapdoors); nothing is rendered here. */
        public Properties m_60955_() {
            return this;
        }

        /** Host setting: other blocks may take this block's place (air, liquids, grass). */
        public Properties replaceable() {
            this.replaceable = true;
            return this;
        }
    }
}
