/*
 * Fills in ground under a placed structure as a hollow column of constant width. Size and centre
 * come from the inherited calculateDimension and calculateCenter, and getDistanceToGround sets how
 * many layers lie below startPos. The first layer is written whole, while deeper ones only get
 * their edge.
 */
package com.galvovia.buildhouse.structure.processors.generators;

import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

public class HollowSimpleGenerator extends AbstractGroundGenerator {
    public HollowSimpleGenerator(@NotNull DataProceduralGenerationStructure data, @NotNull final List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        super(data, processedBlocks, world, startPos, bounds);
    }

    @Override
    protected void generation(@NotNull DataProceduralGenerationStructure data, @NotNull final List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds, List<StructureTemplate.StructureBlockInfo> newBlocks) {
        // Only maxX is passed on as the layer size; maxZ serves solely to place centerZ.
        int maxX = calculateDimension(bounds.m_162395_(), bounds.m_162399_());
        int maxZ = calculateDimension(bounds.m_162398_(), bounds.m_162401_());
        int centerX = calculateCenter(maxX);
        int centerZ = calculateCenter(maxZ);

        int distanceToGround = getDistanceToGround(world, startPos, maxX, centerX, centerZ);
        // The width never grows, so every layer below the first is the same ring at a lower y;
        // with distanceToGround at 1 or less no layer is written.
        for (int y = 1; y < (distanceToGround); y++) {
            if (y == 1) {
                generateLayer(centerX, centerZ, maxX, -y, startPos, processedBlocks, world, newBlocks);
            } else {
                generateLayerEdge(centerX, centerZ, maxX, -y, startPos, processedBlocks, world, newBlocks);
            }
        }
    }
}
