/*
 * Intercepts template placement for one structure part and collects its blocks instead of letting
 * them be placed. Each call shifts the block positions by the part's start position, adds them to
 * the shared run data and, when the player's configuration asks for it, queues ground information
 * for the part. It then counts the part as done. The call that completes the run hands the data on
 * to ground generation and structure generation.
 */
package com.galvovia.buildhouse.structure.processors;

import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.structure.background.StructureGeneration;
import com.galvovia.buildhouse.structure.data.StructurePart;
import com.galvovia.buildhouse.util.ModUtils;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

public class CapsuleStructureProcessor extends StructureProcessor {

    /**
     * The same data object is shared by the processors of every part in one run, and it is what
     * tells the last part apart.
     */
    private final StructurePart structurePart;
    private final DataProceduralGenerationStructure data;
    private final StructureTemplate template;

    public CapsuleStructureProcessor(DataProceduralGenerationStructure data, StructureTemplate template, StructurePart structurePart) {
        this.data = data;
        this.template = template;
        this.structurePart = structurePart;
    }

    @Override
    protected @NotNull StructureProcessorType<?> m_6953_() {
        return StructureProcessorType.f_74459_;
    }

    @Override
    public @NotNull List<StructureTemplate.StructureBlockInfo> m_276976_(@NotNull ServerLevelAccessor pServerLevel, @NotNull BlockPos pOffset, @NotNull BlockPos pPos, @NotNull List<StructureTemplate.StructureBlockInfo> pOriginalBlockInfos, @NotNull List<StructureTemplate.StructureBlockInfo> pProcessedBlockInfos, @NotNull StructurePlaceSettings pSettings) {
        // The shift has to come first, because saveProcessedBlocks stores this same list, so the
        // saved and ground-prepared blocks carry the offset positions.
        updateProcessedBlockInfos(pProcessedBlockInfos, structurePart.getStartPos());

        // The position given to ground preparation is derived from pPos and the part's start
        // position, which puts it in the same frame as the shifted blocks.
        saveProcessedBlocks(pProcessedBlockInfos, (ServerLevel) pServerLevel, pPos.m_121955_(structurePart.getStartPos()), pSettings);

        // The blocks are collected for later generation, so none are handed back for direct placement
        return super.m_276976_(pServerLevel, pOffset, pPos, pOriginalBlockInfos, List.of(), pSettings);
    }

    /**
     * replaceAll rewrites the list in place, so the caller's list must be mutable. A null offset
     * leaves every position unchanged.
     */
    private void updateProcessedBlockInfos(List<StructureTemplate.StructureBlockInfo> pProcessedBlockInfos, BlockPos offsetStructure) {
        if (offsetStructure != null) {
            pProcessedBlockInfos.replaceAll(s -> new StructureTemplate.StructureBlockInfo(ModUtils.offset(s.f_74675_(), offsetStructure), s.f_74676_(), s.f_74677_()));
        }
    }

    private void saveProcessedBlocks(List<StructureTemplate.StructureBlockInfo> pProcessedBlockInfos, ServerLevel pServerLevel, BlockPos pPos, StructurePlaceSettings pSettings) {
        this.data.getStructureBlocks().addAll(pProcessedBlockInfos);
        if (PlayerConfigurationManager.getConfig(data.getPlayer().m_20149_()).getGroundGenerationBlocks()) {
            // Ground data for this part is registered before the part is counted, so when the
            // final part triggers generateGroundBlocksAsync, its own ground entry is already in
            // the map.
            GroundProcessor.prepareGroundBlocks(data, pProcessedBlockInfos, pServerLevel, pPos, this.template.m_74633_(pSettings, pPos));
        }
        // With three structure names in the run, the third call brings the count to 3, which
        // matches the size, so isProcessed turns true here and both generation steps start.
        this.data.addProcessedStructure();
        if (this.data.getProcess().isProcessed()) {
            if (PlayerConfigurationManager.getConfig(data.getPlayer().m_20149_()).getGroundGenerationBlocks()) {
                GroundProcessor.generateGroundBlocksAsync(this.data);
            }
            StructureGeneration.addGeneration(this.data);
        }
    }
}
