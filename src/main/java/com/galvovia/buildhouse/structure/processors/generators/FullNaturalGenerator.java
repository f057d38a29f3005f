package com.galvovia.buildhouse.structure.processors.generators;

import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

/**
 * Generator that fills the ground below the structure down to the terrain.
 * The radius of each layer widens with depth, by at most ten extra blocks.
 */
public class FullNaturalGenerator extends AbstractGroundGenerator {

    public FullNaturalGenerator(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        super(data, processedBlocks, world, startPos, bounds);
    }

    /**
     * Generates a natural-looking ground fill.
     * Full layer at y=1, edge-only layers below, and background fills extra depth.
     */
    @Override
    protected void generation(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds, List<StructureTemplate.StructureBlockInfo> newBlocks) {
        int maxX = calculateDimension(bounds.m_162395_(), bounds.m_162399_());
        int maxZ = calculateDimension(bounds.m_162398_(), bounds.m_162401_());
        int centerX = calculateCenter(maxX);
        int centerZ = calculateCenter(maxZ);

        // Samples a square of half-width maxX + 10 around the centre and takes its deepest column.
        int distanceToGround = getDistanceToGround(world, startPos, maxX, centerX, centerZ);
        for (int y = 1; y < distanceToGround; y++) {
            // Extra radius grows with depth and is capped at 10. y = 3 gives maxX + 3, and y of 10
            // or more gives maxX + 10.
            int radius = Math.min(y, 10);
            // The first layer is a full disc. Deeper layers get only their ring here, and
            // doInBackground fills their interiors.
            if (y == 1) {
                generateLayer(centerX, centerZ, maxX + radius, -y, startPos, processedBlocks, world, newBlocks);
            } else {
                generateLayerEdge(centerX, centerZ, maxX + radius, -y, startPos, processedBlocks, world, newBlocks);
            }
        }
    }

    /**
     * Fills the interior of the layers below the first one, down to the terrain.
     */
    @Override
    protected void doInBackground(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds, List<StructureTemplate.StructureBlockInfo> blocks) {
        // Inline versions of calculateDimension and calculateCenter, giving the same values as
        // generation().
        int maxX = Math.abs(bounds.m_162395_() - bounds.m_162399_());
        int maxZ = Math.abs(bounds.m_162398_() - bounds.m_162401_());
        int centerX = (maxX / 2) - ((maxX / 2) % 2 == 0 ? 1 : 0);
        int centerZ = (maxZ / 2) - ((maxZ / 2) % 2 == 0 ? 1 : 0);
        int distanceToGround = getDistanceToGround(world, startPos, maxX, centerX, centerZ);
        // Starts at y = 2 because the first layer is already a full disc.
        for (int y = 2; y < distanceToGround; y++) {
            int radius = Math.min(y, 10);
            // One less than the ring radius used at the same depth. At y = 4 the ring covers maxX
            // + 3 to maxX + 4, and this disc reaches maxX + 3. Positions on the ring are skipped
            // through processedBlocks.
            generateLayer(centerX, centerZ, maxX + (radius - 1), -y, startPos, processedBlocks, world, blocks);
        }
    }
}
