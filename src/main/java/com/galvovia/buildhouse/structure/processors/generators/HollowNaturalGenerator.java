/*
 * Fills in ground under a placed structure as a widening hollow shell. It derives a footprint size
 * and centre from the bounding box and asks the inherited getDistanceToGround how many layers lie
 * below startPos. It then writes a full first layer and ring-only layers below it into newBlocks
 * through the inherited layer helpers.
 */
package com.galvovia.buildhouse.structure.processors.generators;

import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

public class HollowNaturalGenerator extends AbstractGroundGenerator {

    public HollowNaturalGenerator(@NotNull DataProceduralGenerationStructure data, @NotNull final List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        super(data, processedBlocks, world, startPos, bounds);
    }

    @Override
    protected void generation(@NotNull DataProceduralGenerationStructure data, @NotNull final List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds, List<StructureTemplate.StructureBlockInfo> newBlocks) {
        int maxX = Math.abs(bounds.m_162395_() - bounds.m_162399_());
        int maxZ = Math.abs(bounds.m_162398_() - bounds.m_162401_());
        // Takes half the size and subtracts one when that half is even, so the centre is always
        // odd: maxX 10 gives 5, and maxX 8 gives 4 minus 1, which is 3.
        int centerX = (maxX / 2) - ((maxX / 2) % 2 == 0 ? 1 : 0);
        int centerZ = (maxZ / 2) - ((maxZ / 2) % 2 == 0 ? 1 : 0);

        int distanceToGround = getDistanceToGround(world, startPos, maxX, centerX, centerZ);
        // Layers run from one below startPos down to distanceToGround minus one; a distance of 1
        // or less writes nothing.
        for (int y = 1; y < (distanceToGround); y++) {
            // Each layer reaches one block wider than the one above, capped at 10 extra: y 3 uses
            // maxX plus 3, and y 15 uses maxX plus 10.
            int radius = Math.min(y, 10);
            if (y == 1) {
                generateLayer(centerX, centerZ, maxX + radius, -y, startPos, processedBlocks, world, newBlocks);
            } else {
                generateLayerEdge(centerX, centerZ, maxX + radius, -y, startPos, processedBlocks, world, newBlocks);
            }
        }
    }
}
