/*
 * Exercises the mod's blocks in a live server level. The mod is booted once, and each test then
 * gets a new non-dedicated server and its level, stopped after the test. set places a block's
 * default state and at reads back the block at a position, so each test writes coordinates and
 * then asserts what the level holds once the mod's block has reacted.
 */
package com.galvovia.buildhouse.block;

import com.galvovia.buildhouse.TestHost;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J11: the mod's blocks as the host places them, asks their light and breaks them.
 */
class ModBlocksTest {
    private MinecraftServer server;
    private ServerLevel level;

    @BeforeAll
    static void boot() {
        TestHost.boot();
    }

    @BeforeEach
    void open() {
        // TestHost.server also calls boot, which returns at once here because the mod is already
        // booted.
        server = TestHost.server(false);
        level = server.m_129783_();
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * Only the default state is placed, so no property is set for a particular placement.
     */
    private void set(Block block, int x, int y, int z) {
        level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    private Block at(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    @Test
    void spongeXxlSoaksTheConnectedPool() {
        // A 4x4 pool two deep with a channel leading off it; a water block behind a stone wall.
        for (int x = 0; x < 4; x++) for (int z = 0; z < 4; z++) for (int y = 62; y < 64; y++) set(Blocks.f_49990_, x, y, z);
        // A six-block channel from x=4 to x=9 at y=63, z=0, touching the pool cell at x=3, so it
        // is connected water.
        for (int x = 4; x < 10; x++) set(Blocks.f_49990_, x, 63, 0);
        set(Blocks.f_50069_, 0, 63, 5);
        set(Blocks.f_49990_, 0, 63, 6);

        set(ModBlocks.SPONGE_XXL_BLOCK.get(), 0, 63, 4);

        // The sponge at (0,63,4) touches the pool cell (0,63,3); with no tick run, it must already
        // have turned into f_50057_.
        assertSame(Blocks.f_50057_, at(0, 63, 4));
        // All 32 pool cells (4 by 4 by 2) must now be f_50016_; the loop checks each one.
        for (int x = 0; x < 4; x++) for (int z = 0; z < 4; z++) for (int y = 62; y < 64; y++)
            assertSame(Blocks.f_50016_, at(x, y, z), x + "," + y + "," + z);
        // The six channel cells, reached only through the pool, must be cleared as well.
        for (int x = 4; x < 10; x++) assertSame(Blocks.f_50016_, at(x, 63, 0));
        // The water at (0,63,6) connects to the sponge only through (0,63,5), so it must stay.
        assertSame(Blocks.f_49990_, at(0, 63, 6));
    }

    @Test
    void spongeXxlOnDryGroundWaitsForWater() {
        set(Blocks.f_50069_, 20, 63, 0);
        set(ModBlocks.SPONGE_XXL_BLOCK.get(), 20, 64, 0);
        // No water touches it yet, so the sponge stays as placed and the block beneath it is
        // unchanged.
        assertSame(ModBlocks.SPONGE_XXL_BLOCK.get(), at(20, 64, 0));
        assertSame(Blocks.f_50069_, at(20, 63, 0));

        // Water flowing in beside it later reaches it through the neighbour update.
        set(Blocks.f_49990_, 22, 64, 0);
        set(Blocks.f_49990_, 21, 64, 0);
        // The water at (21,64,0) touches the sponge; the sponge must turn into f_50057_ and both
        // water cells must go, including the one at x=22 that touches only other water.
        assertSame(Blocks.f_50057_, at(20, 64, 0));
        assertSame(Blocks.f_50016_, at(21, 64, 0));
        assertSame(Blocks.f_50016_, at(22, 64, 0));
    }

    @Test
    void lightBlocksShineAndOresDropTheirExperience() {
        // Every state of each listed light block is checked, so no variant such as an open door or
        // a single slab may report other than 15 from m_60791_.
        List<RegistryObject<Block>> lights = List.of(ModBlocks.WHITE_LIGHT_BLOCK, ModBlocks.WHITE_LIGHT_STAIRS,
                ModBlocks.WHITE_LIGHT_SLAB, ModBlocks.WHITE_LIGHT_BUTTON, ModBlocks.WHITE_LIGHT_PRESSURE_PLATE,
                ModBlocks.WHITE_LIGHT_FENCE, ModBlocks.WHITE_LIGHT_FENCE_GATE, ModBlocks.WHITE_LIGHT_WALL,
                ModBlocks.WHITE_LIGHT_DOOR, ModBlocks.WHITE_LIGHT_TRAP_DOOR);
        for (RegistryObject<Block> light : lights) {
            for (BlockState state : light.get().m_49965_().m_61056_()) {
                assertEquals(15, state.m_60791_(), state.toString());
            }
        }

        RandomSource random = RandomSource.m_216327_();
        // ranges[i] belongs to ores[i]: antimonium must give 3 to 10, platinum 5 to 15.
        int[][] ranges = {{3, 10}, {5, 15}};
        Block[] ores = {ModBlocks.ANTIMONIUM_ORE.get(), ModBlocks.PLATINUM_ORE.get()};
        for (int i = 0; i < ores.length; i++) {
            BlockPos pos = new BlockPos(i, 64, 0);
            set(ores[i], i, 64, 0);
            BlockState state = level.m_8055_(pos);
            int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
            // 500 rolls must reach both ends exactly: the smallest value seen equals the low bound
            // and the largest the high bound, so a range that is too wide or too narrow fails.
            for (int roll = 0; roll < 500; roll++) {
                int xp = ores[i].getExpDrop(state, level, random, pos, 0, 0);
                min = Math.min(min, xp);
                max = Math.max(max, xp);
            }
            assertEquals(ranges[i][0], min, ores[i].toString());
            assertEquals(ranges[i][1], max, ores[i].toString());
            // With a silk touch level of 1 as the last argument, no experience may drop.
            assertEquals(0, ores[i].getExpDrop(state, level, random, pos, 0, 1), "silk touch");
        }
    }
}
