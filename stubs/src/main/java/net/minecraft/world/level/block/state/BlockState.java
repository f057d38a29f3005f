// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

/** One state of a block: the block plus a value for each of its properties. */
public class BlockState {
    private final Block owner;
    private final ImmutableMap<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block m_60734_() {
        return owner;
    }

    /** True when this is a state of that block. */
    public boolean m_60713_(Block block) {
        return owner == block;
    }

    /** True when the block is in the tag (read from the tag JSON files on the class path). */
    public boolean m_204336_(TagKey<Block> tag) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(owner);
        return id != null && TagLoader.members(tag).contains(id);
    }

    /** isAir */
    public boolean m_60795_() {
        return owner instanceof AirBlock;
    }

    /** hasBlockEntity: the block is an EntityBlock. */
    public boolean m_155947_() {
        return owner instanceof EntityBlock;
    }

    /** Whether another block may simply take this position (air, liquids, grass and the like). */
    public boolean m_247087_() {
        return ((BlockBehaviour) owner).replaceable;
    }

    /** The fluid in this state (water for water blocks and water plants). */
    public FluidState m_60819_() {
        return owner.m_5888_(this);
    }

    /** Light emitted, 0 to 15. */
    public int m_60791_() {
        return ((BlockBehaviour) owner).lightEmission.applyAsInt(this);
    }

    /** Forge: whether the fluid at fluidPos can hydrate (wet) this block at pos. */
    public boolean canBeHydrated(Level level, BlockPos pos, FluidState fluid, BlockPos fluidPos) {
        return fluid.canHydrate(level, fluidPos, this, pos);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        }
        return (T) v;
    }

    /** The state of the same block with that property set to value. */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        }
        Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(property, value);
        BlockState s = owner.m_49965_().byValues(m);
        if (s == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        }
        return s;
    }

    /** Every property of the state with its value. */
    public ImmutableMap<Property<?>, Comparable<?>> m_61148_() {
        return values;
    }

    @Override
    public String toString() {
        String props = values.entrySet().stream()
            .map(e -> e.getKey().m_61708_() + "=" + e.getValue()).collect(Collectors.joining(","));
        return owner + (props.isEmpty() ? "" : "[" + props + "]");
    }
}
