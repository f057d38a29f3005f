/*
 * Fills the ground under a structure with circular layers of one constant radius, the X extent of
 * the bounds. The inherited constructor runs generation() right away, which lays a solid top layer
 * and ring-only layers below it. doInBackground() then runs on the shared executor and fills the
 * interiors of the deeper layers.
 */
package com.galvovia.buildhouse.structure.processors.generators;

import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

/**
 * Generator that fills the ground below the structure down to the terrain
 * using layers of constant radius.
 */
public class FullSimpleGenerator extends AbstractGroundGenerator {

    public FullSimpleGenerator(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        super(data, processedBlocks, world, startPos, bounds);
    }

    /**
     * Generates a simple ground fill down to the actual ground level.
     * Full layer at y=1, then edge-only layers below.
     */
    @Override
    protected void generation(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds, List<StructureTemplate.StructureBlockInfo> newBlocks) {
        // Both axes use maxX as the radius; maxZ only sets centerZ.
        int maxX = calculateDimension(bounds.m_162395_(), bounds.m_162399_());
        int maxZ = calculateDimension(bounds.m_162398_(), bounds.m_162401_());
        // Example: maxX 10 gives 10/2 = 5, which is odd, so the center is 5; maxX 8 gives 4, which
        // is even, so the center is 3.
        int centerX = calculateCenter(maxX);
        int centerZ = calculateCenter(maxZ);
        int distanceToGround = getDistanceToGround(world, startPos, maxX, centerX, centerZ);
        // The strict bound leaves the last counted position unfilled. A depth of 4 fills y = -1,
        // -2 and -3, and a depth of 0 or 1 places nothing.
        for (int y = 1; y < distanceToGround; y++) {
            if (y == 1) {
                // Only this first layer is solid; the rings below form a shell.
                generateLayer(centerX, centerZ, maxX, -y, startPos, processedBlocks, world, newBlocks);
            } else {
                generateLayerEdge(centerX, centerZ, maxX, -y, startPos, processedBlocks, world, newBlocks);
            }
        }
    }

    /**
     * Fills the interior of the layers below the first one, down to the terrain.
     */
    @Override
    protected void doInBackground(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds, List<StructureTemplate.StructureBlockInfo> blocks) {
        int maxX = Math.abs(bounds.m_162395_() - bounds.m_162399_());
        int maxZ = Math.abs(bounds.m_162398_() - bounds.m_162401_());
        // This matches calculateCenter, so both passes share one center.
        int centerX = (maxX / 2) - ((maxX / 2) % 2 == 0 ? 1 : 0);
        int centerZ = (maxZ / 2) - ((maxZ / 2) % 2 == 0 ? 1 : 0);
        int distanceToGround = getDistanceToGround(world, startPos, maxX, centerX, centerZ);
        // This starts at 2 because layer 1 is already solid. Positions the ring pass placed are in
        // processedBlocks here, so generateLayer skips them.
        for (int y = 2; y < distanceToGround; y++) {
            generateLayer(centerX, centerZ, maxX, -y, startPos, processedBlocks, world, blocks);
        }
    }

}
