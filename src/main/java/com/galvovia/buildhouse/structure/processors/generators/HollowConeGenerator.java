package com.galvovia.buildhouse.structure.processors.generators;

import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

/**
 * Generator that creates a hollow cone-shaped ground fill.
 * Only generates the edge of each layer, creating a conical shell.
 * Base layer is always solid, creating an inverted cone shape.
 */
public class HollowConeGenerator extends AbstractGroundGenerator {

    public HollowConeGenerator(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        super(data, processedBlocks, world, startPos, bounds);
    }

    /**
     * Generates a hollow cone-shaped ground fill.
     * Solid base at y=1, hollow shells with decreasing radius below.
     */
    @Override
    protected void generation(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds, List<StructureTemplate.StructureBlockInfo> newBlocks) {
        int maxX = Math.abs(bounds.m_162395_() - bounds.m_162399_());
        int maxZ = Math.abs(bounds.m_162398_() - bounds.m_162401_());
        int centerX = (maxX / 2) - ((maxX / 2) % 2 == 0 ? 1 : 0);
        int centerZ = (maxZ / 2) - ((maxZ / 2) % 2 == 0 ? 1 : 0);
        int baseY = 1;
        // The base radius, maxX - 1, is the radius the loop formula would give at y = 1.
        generateLayer(centerX, centerZ, maxX - baseY, -baseY, startPos, processedBlocks, world, newBlocks);
        // No doInBackground override exists, so below the base only rings are made. maxX = 6 gives
        // rings of radius 4, 3, 2, 1. The last ring fills its whole small disc.
        for (int y = 2; y < maxX; y++) {
            int radius = maxX - y;
            generateLayerEdge(centerX, centerZ, radius, -y, startPos, processedBlocks, world, newBlocks);
        }
    }
}
