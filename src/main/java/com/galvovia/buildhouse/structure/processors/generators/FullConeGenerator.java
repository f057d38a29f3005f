package com.galvovia.buildhouse.structure.processors.generators;

import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

/**
 * Generator that creates a full cone-shaped ground fill.
 * Progressively narrows from the base of the structure downward.
 */
public class FullConeGenerator extends AbstractGroundGenerator {

    public FullConeGenerator(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        super(data, processedBlocks, world, startPos, bounds);
    }

    /**
     * Generates a cone-shaped ground fill with decreasing radius.
     * Each layer gets narrower as it goes deeper.
     */
    @Override
    protected void generation(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds, List<StructureTemplate.StructureBlockInfo> newBlocks) {
        // maxZ affects only centerZ. Both the layer count and the radii come from the X extent.
        int maxX = calculateDimension(bounds.m_162395_(), bounds.m_162399_());
        int maxZ = calculateDimension(bounds.m_162398_(), bounds.m_162401_());
        int centerX = calculateCenter(maxX);
        int centerZ = calculateCenter(maxZ);
        // Radius shrinks by one per layer. maxX = 5 gives layers -1 to -4 with radii 4, 3, 2, 1.
        // maxX of 1 or less gives no layers.
        for (int y = 1; y < maxX; y++) {
            int radius = maxX - y;
            generateLayer(centerX, centerZ, radius, -y, startPos, processedBlocks, world, newBlocks);
        }
    }
}
