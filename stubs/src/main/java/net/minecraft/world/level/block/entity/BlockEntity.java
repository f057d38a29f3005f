// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

/** Extra data of a block at one position (a chest's items, ...). */
public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    private final BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() {
        return type;
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    public BlockState m_58900_() {
        return blockState;
    }

    /** Reads the saved data (e.g. a structure's block NBT); nothing by default. */
    public void m_142466_(CompoundTag tag) {
    }

    /** saveWithoutMetadata: the data that saveAdditional writes. */
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** saveAdditional: writes the saved data; nothing by default. */
    protected void m_183515_(CompoundTag tag) {
    }

    /** Marks the data as changed; the stand-in saves no chunks, so there is nothing to mark. */
    public void m_6596_() {
    }
}
