package com.galvovia.buildhouse.structure.processors.generators;

import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.structure.background.GroundGeneration;
import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;
import com.galvovia.buildhouse.structure.processors.IGroundGenerator;
import com.galvovia.buildhouse.util.ModUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract base class for ground generation strategies.
 * Defines the template method pattern for ground generation with support for background processing.
 */
abstract class AbstractGroundGenerator implements IGroundGenerator {

    /**
     * All work happens during construction. generation() and doInBackground() are subclass
     * overrides called from this constructor, so any subclass field is still unset when they run.
     */
    public AbstractGroundGenerator(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        init(data, processedBlocks, world, startPos, bounds);
    }

    private void init(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        List<StructureTemplate.StructureBlockInfo> newBlocks = new LinkedList<>();
        generation(data, processedBlocks, world, startPos, bounds, newBlocks);
        // Keeps the first entry for each f_74675_ position and drops later duplicates. The order
        // of the result follows the map's values, not the order the blocks were added to
        // newBlocks.
        List<StructureTemplate.StructureBlockInfo> uniqueBlocks = newBlocks.stream()
                .collect(Collectors.toMap(StructureTemplate.StructureBlockInfo::f_74675_, info -> info, (existing, replacement) -> existing))
                .values()
                .stream()
                .toList();
        // The ground blocks are added to data before background() queues its task, so the
        // asynchronous work sees them already in data.
        data.getGroundBlocks().addAll(uniqueBlocks);
        // Structure blocks and first-pass ground blocks are passed together, so isPositionValid in
        // the background pass skips every position already filled.
        List<StructureTemplate.StructureBlockInfo> finalBlocks = new ArrayList<>();
        finalBlocks.addAll(processedBlocks);
        finalBlocks.addAll(uniqueBlocks);
        background(data, finalBlocks, world, startPos, bounds);
    }

    /**
     * Generates ground blocks synchronously.
     * Must be implemented by subclasses to define specific generation logic.
     */
    protected abstract void generation(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds, List<StructureTemplate.StructureBlockInfo> newBlocks);

    /**
     * Performs additional work asynchronously after initial generation.
     * Override this method to add additional ground layers in the background.
     */
    protected void doInBackground(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds, List<StructureTemplate.StructureBlockInfo> blocks) {
    }

    /**
     * Executes background ground generation asynchronously.
     * Copies the data structure and queues it for background generation.
     */
    private void background(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        // Runs on ModUtils.executorService and is not awaited, so the constructor returns before
        // doInBackground() finishes.
        CompletableFuture.runAsync(() -> {
            List<StructureTemplate.StructureBlockInfo> blocks = new LinkedList<>();
            doInBackground(data, processedBlocks, world, startPos, bounds, blocks);
            // Nothing is copied or queued when the background pass produced no blocks.
            if (blocks.isEmpty()) {
                return;
            }
            // The background blocks go into the copy built by
            // DataProceduralGenerationStructure.copy, and only that copy is queued.
            DataProceduralGenerationStructure copied = DataProceduralGenerationStructure.copy(data);
            copied.getGroundBlocks().addAll(blocks);
            copied.addProcessedStructure();
            GroundGeneration.addGeneration(copied);
        }, ModUtils.executorService);
    }

    /**
     * Generates a horizontal layer of ground at the specified depth.
     * Creates a circular layer based on the provided radius.
     */
    protected void generateLayer(int centerX, int centerZ, int radius, int y, BlockPos startPos, List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, List<StructureTemplate.StructureBlockInfo> newBlocks) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Filled disc test. Radius 2 gives 13 positions, radius 0 gives only the centre,
                // and a negative radius gives none.
                if (x * x + z * z <= radius * radius) {
                    BlockPos pos = startPos.m_7918_(centerX + x, y, centerZ + z);
                    generateBlockAt(false, y, pos, processedBlocks, world, newBlocks);
                }
            }
        }
    }

    /**
     * Generates the edge of a ground layer (hollow effect).
     * Only creates blocks at the perimeter of the circle.
     */
    protected void generateLayerEdge(int centerX, int centerZ, int radius, int y, BlockPos startPos, List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, List<StructureTemplate.StructureBlockInfo> newBlocks) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                double distance = Math.sqrt(x * x + z * z);
                // Ring of width one: distance in [radius - 1, radius]. For radius 1 this includes
                // the centre, so the ring is the whole disc. Radius 3 keeps positions between 2
                // and 3 away.
                if (distance >= radius - 1 && distance <= radius) {
                    BlockPos pos = startPos.m_7918_(centerX + x, y, centerZ + z);
                    generateBlockAt(true, y, pos, processedBlocks, world, newBlocks);
                }
            }
        }
    }

    /**
     * Generates a circular layer of light-emitting blocks.
     */
    protected void generateLayerLight(int centerX, int centerZ, int radius, int y, BlockPos startPos, List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, List<StructureTemplate.StructureBlockInfo> newBlocks) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z <= radius * radius) {
                    BlockPos pos = startPos.m_7918_(centerX + x, y, centerZ + z);
                    // Light blocks skip getBlockState, so biome and dimension do not matter here
                    // and no decoration is added.
                    if (isPositionValid(processedBlocks, pos) && canSpawnTerrainToGround(world, pos)) {
                        newBlocks.add(new StructureTemplate.StructureBlockInfo(pos, ModBlocks.WHITE_LIGHT_BLOCK.get().m_49966_(), null));
                    }
                }
            }
        }
    }

    /**
     * Calculates the dimension size from minimum and maximum coordinates.
     * Returns the absolute difference between min and max values.
     */
    protected int calculateDimension(int min, int max) {
        // Argument order does not matter: (3, 12) and (12, 3) both give 9.
        return Math.abs(min - max);
    }

    /**
     * Calculates the center point of a dimension.
     * Adjusts for even/odd dimensions to ensure proper center alignment.
     */
    protected int calculateCenter(int dimension) {
        // Half the dimension, minus one when that half is even. 10 gives 5, 8 gives 3, and 0 or 1
        // gives -1.
        return (dimension / 2) - ((dimension / 2) % 2 == 0 ? 1 : 0);
    }

    /**
     * Generates a block at the specified position if valid.
     * Checks position validity and determines appropriate block state based on biome.
     */
    protected void generateBlockAt(boolean isSurface, int y, BlockPos pos, List<StructureTemplate.StructureBlockInfo> processedBlocks, ServerLevel world, List<StructureTemplate.StructureBlockInfo> newBlocks) {
        // getBlockState may add a decoration entry to newBlocks. Checking first means a decoration
        // is added only when its ground block is added too. The decoration is listed before its
        // ground block.
        if (isPositionValid(processedBlocks, pos) && canSpawnTerrainToGround(world, pos)) {
            BlockState state = getBlockState(isSurface, world, y, pos, processedBlocks, newBlocks);
            newBlocks.add(new StructureTemplate.StructureBlockInfo(pos, state, null));
        }
    }

    /**
     * Checks if a position is valid (not already used by structure blocks).
     * Returns false if the position conflicts with processed structure blocks.
     */
    protected boolean isPositionValid(List<StructureTemplate.StructureBlockInfo> processedBlocks, BlockPos pos) {
        // This only compares against processedBlocks. Repeats within newBlocks are removed later
        // in init(). The linear scan runs once per candidate position.
        for (StructureTemplate.StructureBlockInfo info : processedBlocks) {
            if (info.f_74675_().equals(pos)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Determines the appropriate block state for a position based on world and biome.
     * Handles special cases for Nether, End, and biome-specific surface materials.
     */
    @NotNull
    protected BlockState getBlockState(boolean isSurface, ServerLevel world, int y, BlockPos pos, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks, @NotNull List<StructureTemplate.StructureBlockInfo> newBlocks) {
        // The dimension checks come first, so in those two dimensions the biome is never read and
        // no decoration is added.
        if (world.m_46472_().m_135782_().equals(Level.f_46429_.m_135782_())) {
            return getNetherBlockState();
        } else if (world.m_46472_().m_135782_().equals(Level.f_46430_.m_135782_())) {
            return getEndBlockState();
        } else {
            Holder<Biome> biome = world.m_204166_(pos);
            // This biome is tested before the layer depth, so every layer here gets this block and
            // a decoration attempt, whatever y is.
            if (biome.m_203373_(Constants.Biomes.SNOWY_SLOPES)) {
                return getSnowySlopesBlockState(world, pos, newBlocks, processedBlocks);
            } else if (Math.abs(y) == 1 || isSurface) {
                // When the check on pos.m_7494_() fails, the biome surface choice is skipped and
                // the code falls through to the beach and random cases.
                if (world.m_8055_(pos.m_7494_()).m_60795_()) {
                    if (biome.m_203373_(Constants.Biomes.MUSHROOM_FIELDS)) {
                        return getMyceliumBlockState(world, pos, newBlocks, processedBlocks);
                    } else if (biome.m_203373_(Constants.Biomes.SPRUCE_TAIGA)) {
                        return getSpruceTaigaBlockState(world, pos, newBlocks, processedBlocks);
                    } else if (biome.m_203373_(Constants.Biomes.WOODED_BADLANDS)) {
                        return getWoodedBadlandsBlockState(world, pos, newBlocks, processedBlocks);
                    } else if (biome.m_203373_(Constants.Biomes.CHERRY_GROVE)) {
                        return getCherryGroveBlockState(world, pos, newBlocks, processedBlocks);
                    } else if (biome.m_203373_(Constants.Biomes.DESERT)) {
                        return getSandBlockState(world, pos, Blocks.f_49992_, newBlocks, processedBlocks);
                    } else {
                        return getGrassBlockState(world, pos, newBlocks, processedBlocks);
                    }
                }
            }
            // Reached for positions that are neither on the first layer nor on an edge, and for
            // surface positions whose check above failed.
            if (biome.m_203373_(Constants.Biomes.BEACH)) {
                return getSandBlockState(world, pos, Blocks.f_50062_, newBlocks, processedBlocks);
            }
            // Chosen separately for each position, so neighbouring blocks can differ.
            return ModUtils.getGroundRandomBlock().m_49966_();
        }
    }

    /**
     * Gets a grass block state and adds surface decoration.
     * Chance to place grass vegetation on top.
     */
    @NotNull
    protected BlockState getGrassBlockState(ServerLevel world, BlockPos pos, List<StructureTemplate.StructureBlockInfo> newBlocks, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks) {
        BlockState blockState = Blocks.f_50440_.m_49966_();
        addSurfaceBlock(world, pos, Blocks.f_50034_, 40, newBlocks, processedBlocks);
        return blockState;
    }

    /**
     * Gets a mycelium block state and adds surface decoration.
     * Chance to place a decoration block on top.
     */
    @NotNull
    protected BlockState getMyceliumBlockState(ServerLevel world, BlockPos pos, List<StructureTemplate.StructureBlockInfo> newBlocks, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks) {
        BlockState blockState = Blocks.f_50195_.m_49966_();
        addSurfaceBlock(world, pos, Blocks.f_50072_, 4, newBlocks, processedBlocks);
        return blockState;
    }

    /**
     * Gets the state of the given sand-like block.
     * Only for desert sand, there is a small chance to place a decoration block on top.
     */
    @NotNull
    protected BlockState getSandBlockState(ServerLevel world, BlockPos pos, Block block, List<StructureTemplate.StructureBlockInfo> newBlocks, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks) {
        BlockState blockState = block.m_49966_();
        if (Blocks.f_49992_.equals(block)) {
            addSurfaceBlock(world, pos, Blocks.f_50128_, 1, newBlocks, processedBlocks);
        }
        return blockState;
    }

    /**
     * Gets the ground block state for spruce taiga biomes.
     * Chance to place a decoration block on top.
     */
    @NotNull
    protected BlockState getSpruceTaigaBlockState(ServerLevel world, BlockPos pos, List<StructureTemplate.StructureBlockInfo> newBlocks, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks) {
        BlockState blockState = Blocks.f_50599_.m_49966_();
        addSurfaceBlock(world, pos, Blocks.f_50035_, 20, newBlocks, processedBlocks);
        return blockState;
    }

    /**
     * Gets the ground block state for wooded badlands biomes.
     * Chance to place a decoration block on top.
     */
    @NotNull
    protected BlockState getWoodedBadlandsBlockState(ServerLevel world, BlockPos pos, List<StructureTemplate.StructureBlockInfo> newBlocks, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks) {
        BlockState blockState = Blocks.f_50394_.m_49966_();
        addSurfaceBlock(world, pos, Blocks.f_50036_, 20, newBlocks, processedBlocks);
        return blockState;
    }

    /**
     * Gets a grass block state for cherry grove biomes.
     * Chance to place a decoration block on top.
     */
    @NotNull
    protected BlockState getCherryGroveBlockState(ServerLevel world, BlockPos pos, List<StructureTemplate.StructureBlockInfo> newBlocks, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks) {
        BlockState blockState = Blocks.f_50440_.m_49966_();
        addSurfaceBlock(world, pos, Blocks.f_271445_, 60, newBlocks, processedBlocks);
        return blockState;
    }

    /**
     * Gets the ground block state for snowy slopes.
     * Chance to place a decoration block on top.
     */
    @NotNull
    protected BlockState getSnowySlopesBlockState(ServerLevel world, BlockPos pos, List<StructureTemplate.StructureBlockInfo> newBlocks, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks) {
        BlockState blockState = Blocks.f_50127_.m_49966_();
        addSurfaceBlock(world, pos, Blocks.f_50125_, 30, newBlocks, processedBlocks);
        return blockState;
    }

    /**
     * Adds a surface decoration block on top of the ground.
     * Uses random chance based on the probability parameter.
     */
    protected void addSurfaceBlock(ServerLevel world, BlockPos pos, Block surfaceBlock, int probability, @NotNull List<StructureTemplate.StructureBlockInfo> newBlocks, @NotNull List<StructureTemplate.StructureBlockInfo> processedBlocks) {
        // Passes when the drawn value exceeds 100 - probability. For example, 40 sets the
        // threshold at 60.
        if (world.m_213780_().m_216332_(0, 100) > (100 - probability)) {
            StructureTemplate.StructureBlockInfo info = new StructureTemplate.StructureBlockInfo(pos.m_7494_(), surfaceBlock.m_49966_(), null);
            // The decoration is skipped if its position can't take terrain or is already in
            // newBlocks or processedBlocks.
            if (canSpawnTerrainToGround(world, pos.m_7494_()) && newBlocks.stream().noneMatch(n -> n.f_74675_().equals(pos.m_7494_())) && processedBlocks.stream().noneMatch(n -> n.f_74675_().equals(pos.m_7494_()))) {
                newBlocks.add(info);
            }
        }
    }

    /**
     * Returns the appropriate ground block for the Nether dimension.
     */
    @NotNull
    protected BlockState getNetherBlockState() {
        return Blocks.f_50134_.m_49966_();
    }

    /**
     * Returns the appropriate ground block for the End dimension.
     */
    @NotNull
    protected BlockState getEndBlockState() {
        return Blocks.f_50259_.m_49966_();
    }

    /**
     * Checks if terrain can spawn at the specified position.
     * Validates that the position is suitable for ground generation.
     */
    protected boolean canSpawnTerrainToGround(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Every clause must hold; a position outside the build height never takes terrain. The
        // final group also accepts LiquidBlock and BushBlock occupants besides the m_60795_ case.
        return !level.m_151570_(pos) && !state.m_155947_() && state.m_247087_() && !state.m_60713_(Blocks.f_50752_) && (state.m_60795_() || state.m_60734_() instanceof LiquidBlock || state.m_60734_() instanceof BushBlock);
    }

    /**
     * Calculates the distance to ground from a starting position.
     * Traverses downward until terrain can no longer be placed.
     */
    protected int calcDistanceToGround(ServerLevel world, BlockPos offset) {
        int distance = 0;
        BlockPos p = offset;
        // Counts from offset itself down to the first position that fails, at the latest the
        // world's floor. If three positions pass and the fourth fails, the result is 3. If offset
        // fails, the result is 0.
        while (canSpawnTerrainToGround(world, p)) {
            p = p.m_7495_();
            distance++;
        }
        return distance;
    }

    /**
     * Gets the maximum distance to ground within a radius of the structure.
     * Samples multiple points and returns the maximum distance found.
     */
    protected int getDistanceToGround(ServerLevel world, BlockPos startPos, int radius, int centerX, int centerZ) {
        // Stays 0 when no column passes, and callers then generate no layers.
        int distanceToGround = 0;
        // The sampled square is widened by 10 on each side. Radius 8 gives x and z from -18 to 18,
        // which is 1369 columns.
        radius += 10;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                int d = calcDistanceToGround(world, startPos.m_7918_(centerX + x, -1, centerZ + z));
                // The deepest column sets the depth for every layer.
                distanceToGround = Math.max(d, distanceToGround);
            }
        }
        return distanceToGround;
    }
}
