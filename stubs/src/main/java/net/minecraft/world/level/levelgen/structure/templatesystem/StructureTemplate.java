// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/** Blocks and entities of a structure file, placed relative to an offset. */
public class StructureTemplate {
    private final List<StructureBlockInfo> blocks = new ArrayList<>();
    private final List<StructureEntityInfo> entities = new ArrayList<>();
    private int sizeX;
    private int sizeY;
    private int sizeZ;

    /**
     * load: reads the vanilla structure format: size [x,y,z], palette of {Name, Properties},
     * blocks of {pos [x,y,z], state (palette index), nbt?}, entities of {pos [doubles], blockPos, nbt}.
     */
    public void m_74638_(CompoundTag tag) {
        blocks.clear();
        entities.clear();
        ListTag size = tag.m_128437_("size", 3);
        sizeX = size.m_128763_(0);
        sizeY = size.m_128763_(1);
        sizeZ = size.m_128763_(2);
        List<BlockState> palette = new ArrayList<>();
        for (Tag t : tag.m_128437_("palette", 10)) {
            palette.add(readState((CompoundTag) t));
        }
        for (Tag t : tag.m_128437_("blocks", 10)) {
            CompoundTag b = (CompoundTag) t;
            ListTag pos = b.m_128437_("pos", 3);
            int index = b.m_128451_("state");
            BlockState state = index >= 0 && index < palette.size() ? palette.get(index) : Blocks.f_50016_.m_49966_();
            CompoundTag nbt = b.m_128425_("nbt", 10) ? b.m_128469_("nbt") : null;
            blocks.add(new StructureBlockInfo(new BlockPos(pos.m_128763_(0), pos.m_128763_(1), pos.m_128763_(2)), state, nbt));
        }
        for (Tag t : tag.m_128437_("entities", 10)) {
            CompoundTag e = (CompoundTag) t;
            ListTag pos = e.m_128437_("pos", 6);
            ListTag bp = e.m_128437_("blockPos", 3);
            entities.add(new StructureEntityInfo(new Vec3(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2)),
                    new BlockPos(bp.m_128763_(0), bp.m_128763_(1), bp.m_128763_(2)), e.m_128469_("nbt")));
        }
    }

    /** The block's default state with the palette entry's Properties applied where it has them. */
    private static BlockState readState(CompoundTag entry) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(entry.m_128461_("Name")));
        if (block == null) {
            block = Blocks.f_50016_;
        }
        BlockState state = block.m_49966_();
        CompoundTag properties = entry.m_128469_("Properties");
        for (String name : properties.m_128431_()) {
            Property<?> property = block.m_49965_().m_61081_(name);
            if (property != null) {
                state = withValue(state, property, properties.m_128461_(name));
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String value) {
        return property.m_6215_(value).map(v -> state.m_61124_(property, v)).orElse(state);
    }

    /**
     * placeInWorld: runs each processor's processBlock on every block (moved by offset), then each
     * processor's finalizeProcessing on the whole list, sets the returned blocks (loading their nbt
     * into the block entity there), then adds the entities. pivot would be the rotation centre;
     * this stand-in has no rotation. The processors run even for an empty template; the result is
     * false when it has no blocks.
     */
    public boolean m_230328_(ServerLevelAccessor level, BlockPos offset, BlockPos pivot, StructurePlaceSettings settings,
            RandomSource random, int flags) {
        List<StructureBlockInfo> processed = new ArrayList<>();
        for (StructureBlockInfo original : blocks) {
            StructureBlockInfo info = new StructureBlockInfo(original.f_74675_().m_121955_(offset), original.f_74676_(),
                    original.f_74677_() == null ? null : original.f_74677_().m_6426_());
            for (StructureProcessor processor : settings.getProcessors()) {
                if (info == null) {
                    break;
                }
                info = processor.processBlock(level, offset, pivot, original, info, settings, this);
            }
            if (info != null) {
                processed.add(info);
            }
        }
        for (StructureProcessor processor : settings.getProcessors()) {
            processed = processor.m_276976_(level, offset, pivot, Collections.unmodifiableList(blocks), processed, settings);
        }
        ServerLevel world = level.m_6018_();
        for (StructureBlockInfo info : processed) {
            world.m_7731_(info.f_74675_(), info.f_74676_(), flags);
            BlockEntity blockEntity = info.f_74677_() == null ? null : world.m_7702_(info.f_74675_());
            if (blockEntity != null) {
                blockEntity.m_142466_(info.f_74677_());
                blockEntity.m_6596_();
            }
        }
        for (StructureEntityInfo info : entities) {
            placeEntity(world, offset, info);
        }
        return !blocks.isEmpty();
    }

    private static void placeEntity(ServerLevel world, BlockPos offset, StructureEntityInfo info) {
        CompoundTag nbt = info.f_74685_.m_6426_();
        EntityType<?> type = nbt.m_128425_("id", 8) ? ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(nbt.m_128461_("id"))) : null;
        Entity entity = type == null ? null : type.m_20615_(world);
        if (entity == null) {
            return;
        }
        entity.m_20258_(nbt);
        entity.m_20084_(UUID.randomUUID());
        entity.m_7678_(info.f_74683_.f_82479_ + offset.m_123341_(), info.f_74683_.f_82480_ + offset.m_123342_(),
                info.f_74683_.f_82481_ + offset.m_123343_(), entity.m_146908_(), entity.m_146909_());
        world.m_7967_(entity);
    }

    /** getBoundingBox: the box of the template's size with its low corner at startPos. */
    public BoundingBox m_74633_(StructurePlaceSettings settings, BlockPos startPos) {
        int x = startPos.m_123341_();
        int y = startPos.m_123342_();
        int z = startPos.m_123343_();
        return new BoundingBox(x, y, z, x + sizeX - 1, y + sizeY - 1, z + sizeZ - 1);
    }

    /** One block: world (or template-relative) position, state and block-entity nbt (may be null). */
    public record StructureBlockInfo(BlockPos f_74675_, BlockState f_74676_, CompoundTag f_74677_) {
    }

    /** One entity: exact position and its saved nbt. */
    public static class StructureEntityInfo {
        public final Vec3 f_74683_;
        public final CompoundTag f_74685_;

        public StructureEntityInfo(Vec3 pos, BlockPos blockPos, CompoundTag nbt) {
            this.f_74683_ = pos;
            this.f_74685_ = nbt;
        }
    }
}
