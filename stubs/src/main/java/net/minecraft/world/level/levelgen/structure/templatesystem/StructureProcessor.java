// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;

/** Changes a template's blocks while it is placed. */
public abstract class StructureProcessor {

    /** getType */
    protected abstract StructureProcessorType<?> m_6953_();

    /**
     * Forge's per-block hook (the real one takes a LevelReader): blockInfo holds the template-relative
     * position, relativeBlockInfo the world position; the result is placed, null drops the block.
     */
    public StructureTemplate.StructureBlockInfo processBlock(ServerLevelAccessor level, BlockPos offset, BlockPos pos,
            StructureTemplate.StructureBlockInfo blockInfo, StructureTemplate.StructureBlockInfo relativeBlockInfo,
            StructurePlaceSettings settings, StructureTemplate template) {
        return relativeBlockInfo;
    }

    /** finalizeProcessing: called once with the whole processed list; what it returns is placed. */
    public List<StructureTemplate.StructureBlockInfo> m_276976_(ServerLevelAccessor level, BlockPos offset, BlockPos pos,
            List<StructureTemplate.StructureBlockInfo> originalBlockInfos,
            List<StructureTemplate.StructureBlockInfo> processedBlockInfos, StructurePlaceSettings settings) {
        return processedBlockInfos;
    }
}
