/*
 * Mines blocks through a joined player holding the platinum pickaxe, axe, shears and hoe, then
 * reads the level to see which blocks each tool removed or changed. The tests cover which
 * connected blocks each tool takes, a pickaxe built without the full-vein option, tools refused
 * when the player's setting is off, blocks outside a tool's lists, and the first tooltip line.
 * Each test gets a fresh server and player. Teardown turns the static tools setting back on so it
 * does not leak into later tests.
 */
package com.galvovia.buildhouse.item.tool;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.item.tool.pickaxe.PlatinumPickaxeItemTool;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J8: the platinum pickaxe, axe, shears and hoe as the host mines with them.
 */
class PlatinumToolsTest {
    private MinecraftServer server;
    private ServerPlayer player;
    private ServerLevel level;

    @BeforeAll
    static void boot() {
        TestHost.boot();
    }

    @BeforeEach
    void join() {
        server = TestHost.server(false);
        player = TestHost.join(server);
        level = server.m_129783_();
    }

    @AfterEach
    void stop() {
        // The setting is static and shared, so it is put back on before the next test builds its
        // server.
        ModClientConfiguration.CLIENT.platinumToolsActive.set(true);
        server.stop();
        PlayerConfigurationManager.removePlayer(player.m_20149_());
    }

    private void hold(Item item) {
        // Replaces whatever is in the hand slot with a new stack of the item.
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, new ItemStack(item));
    }

    private void set(Block block, int x, int y, int z) {
        // Places the block's default state.
        level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    private Block at(int x, int y, int z) {
        // Returns the block type at the position, ignoring its state.
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    @Test
    void eachToolTakesTheConnectedBlocksOfItsKind() {
        Block ore = ModBlocks.PLATINUM_ORE.get();
        set(ore, 0, 64, 0);
        set(ore, 1, 64, 0);
        set(ore, 2, 65, 1); // touches only by a corner
        set(ModBlocks.ANTIMONIUM_ORE.get(), -1, 64, 0);
        set(Blocks.f_50069_, 0, 63, 0);
        set(ore, 5, 64, 0); // not connected
        hold(ModItems.PLATINUM_PICKAXE.get());
        // Mining the ore at the origin takes the ore beside it and the one touching only by a
        // corner. It leaves the antimonium neighbour, the stone below and the unconnected ore at x
        // 5.
        assertTrue(player.mineBlock(new BlockPos(0, 64, 0)));
        assertSame(Blocks.f_50016_, at(0, 64, 0));
        assertSame(Blocks.f_50016_, at(1, 64, 0));
        assertSame(Blocks.f_50016_, at(2, 65, 1));
        assertSame(ModBlocks.ANTIMONIUM_ORE.get(), at(-1, 64, 0));
        assertSame(Blocks.f_50069_, at(0, 63, 0));
        assertSame(ore, at(5, 64, 0));

        // A pickaxe built without the full-vein option takes the mined ore alone.
        set(ore, 6, 64, 0);
        // The builder is shared, so the option is restored in a finally block even if building the
        // pickaxe throws. The new pickaxe still mines one block after the restore, so it keeps the
        // option it was built with.
        ToolBuilders.PLATINUM_TOOL_BUILDER.setMineFullVein(false);
        try {
            hold(new PlatinumPickaxeItemTool());
        } finally {
            ToolBuilders.PLATINUM_TOOL_BUILDER.setMineFullVein(true);
        }
        // The ore at x 6 touches the mined one but stays, since this pickaxe was built without the
        // full vein.
        assertTrue(player.mineBlock(new BlockPos(5, 64, 0)));
        assertSame(Blocks.f_50016_, at(5, 64, 0));
        assertSame(ore, at(6, 64, 0));

        // A log column from y 64 to 67 capped by leaves at y 68: the axe takes every log and
        // leaves the leaves.
        for (int y = 64; y < 68; y++) set(Blocks.f_49999_, 10, y, 0);
        set(Blocks.f_50050_, 10, 68, 0);
        hold(ModItems.PLATINUM_AXE.get());
        player.mineBlock(new BlockPos(10, 64, 0));
        for (int y = 64; y < 68; y++) assertSame(Blocks.f_50016_, at(10, y, 0));
        assertSame(Blocks.f_50050_, at(10, 68, 0));

        set(Blocks.f_50050_, 20, 65, 0);
        set(Blocks.f_50050_, 21, 66, 0);
        set(Blocks.f_49999_, 20, 64, 0);
        // The shears take the mined leaves and the leaves touching them by a corner, but not the
        // log below.
        hold(ModItems.PLATINUM_SHEARS.get());
        player.mineBlock(new BlockPos(20, 65, 0));
        assertSame(Blocks.f_50016_, at(20, 65, 0));
        assertSame(Blocks.f_50016_, at(21, 66, 0));
        assertSame(Blocks.f_49999_, at(20, 64, 0));

        // A grass field with a stone lying on it: the hoe tills the 17x17 square around the mined
        // block, clears what lies on it and leaves water in the middle over dirt.
        for (int x = 20; x <= 40; x++) for (int z = 20; z <= 40; z++) set(Blocks.f_50440_, x, 64, z);
        set(Blocks.f_50069_, 34, 65, 26);
        hold(ModItems.PLATINUM_HOE.get());
        // The field spans x and z 20 to 40, so the square of 30 +/- 8 (22 to 38) fits inside it.
        // The mined block becomes water over dirt, and a block at x 39 stays grass.
        player.mineBlock(new BlockPos(30, 64, 30));
        assertSame(Blocks.f_49990_, at(30, 64, 30));
        assertSame(Blocks.f_50493_, at(30, 63, 30));
        for (int d = -8; d <= 8; d++) {
            // Checks one full row at z 22 and one full column at x 38, the edges of the square.
            assertSame(Blocks.f_50093_, at(30 + d, 64, 22), "x+" + d);
            assertSame(Blocks.f_50093_, at(38, 64, 30 + d), "z+" + d);
        }
        // The stone at x 34, z 26 lies inside the square, so it is cleared.
        assertSame(Blocks.f_50016_, at(34, 65, 26));
        assertSame(Blocks.f_50440_, at(39, 64, 30));
    }

    @Test
    void toolsRefuseAPlayerWhoseToolsAreOff() {
        // The player is re-added after the change so the stored setting for this player is off.
        ModClientConfiguration.CLIENT.platinumToolsActive.set(false);
        PlayerConfigurationManager.addUpdatePlayer(player.m_20149_());
        // A second player, used only as a target for the interaction and attack checks.
        ServerPlayer target = new ServerPlayer(server, level);
        LivingEntity zombie = (LivingEntity) EntityType.ZOMBIE.m_20615_(level);
        Item[] tools = {ModItems.PLATINUM_PICKAXE.get(), ModItems.PLATINUM_AXE.get(),
                ModItems.PLATINUM_SHEARS.get(), ModItems.PLATINUM_HOE.get()};
        Block[] blocks = {ModBlocks.PLATINUM_ORE.get(), Blocks.f_49999_, Blocks.f_50050_, Blocks.f_50440_};
        // Each tool gets its own spot at x = i * 10, with two matching blocks stacked, so a
        // whole-vein break would show at y 65.
        for (int i = 0; i < tools.length; i++) {
            set(blocks[i], i * 10, 64, 0);
            set(blocks[i], i * 10, 65, 0);
            hold(tools[i]);
            BlockPos pos = new BlockPos(i * 10, 64, 0);
            String tool = tools[i].toString();
            assertSame(InteractionResult.FAIL, player.useItem(InteractionHand.MAIN_HAND), tool);
            assertSame(InteractionResult.FAIL, player.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP), tool);
            assertSame(InteractionResult.FAIL, player.interactOn(target, InteractionHand.MAIN_HAND), tool);
            assertFalse(player.attack(target), tool);
            assertFalse(player.mineBlock(pos), tool);
            // Both blocks are still there, so mining did nothing when the tool was refused.
            assertSame(blocks[i], at(i * 10, 64, 0), tool);
            assertSame(blocks[i], at(i * 10, 65, 0), tool);
            // The setting is the player's: a mob hitting with the tool is not asked for it.
            tools[i].m_7579_(new ItemStack(tools[i]), target, zombie);
        }

        // The setting is per player: one who logs in with tools on mines the whole vein.
        ModClientConfiguration.CLIENT.platinumToolsActive.set(true);
        // This player joins after the setting is back on, so the stored setting for them is on.
        ServerPlayer other = TestHost.join(server);
        other.m_150109_().m_6836_(other.m_150109_().f_35977_, new ItemStack(ModItems.PLATINUM_PICKAXE.get()));
        // The ore above at y 65 goes too, so this player mines the whole vein.
        assertTrue(other.mineBlock(new BlockPos(0, 64, 0)));
        assertSame(Blocks.f_50016_, at(0, 65, 0));
        // Only the second player is removed here; teardown removes the first.
        PlayerConfigurationManager.removePlayer(other.m_20149_());
    }

    @Test
    void pickaxeAndHoeLeaveBlocksOutsideTheirLists() {
        set(Blocks.f_50069_, 0, 64, 0);
        set(Blocks.f_50069_, 1, 64, 0);
        hold(ModItems.PLATINUM_PICKAXE.get());
        // Stone is outside the pickaxe's list, so only the mined block breaks and its neighbour
        // stays.
        player.mineBlock(new BlockPos(0, 64, 0));
        assertSame(Blocks.f_50016_, at(0, 64, 0));
        assertSame(Blocks.f_50069_, at(1, 64, 0));

        set(Blocks.f_50069_, 10, 64, 0);
        set(Blocks.f_50440_, 11, 64, 0);
        hold(ModItems.PLATINUM_HOE.get());
        // The mined stone breaks, but the grass beside it is not tilled, since the stone is
        // outside the hoe's list.
        player.mineBlock(new BlockPos(10, 64, 0));
        assertSame(Blocks.f_50016_, at(10, 64, 0));
        assertSame(Blocks.f_50440_, at(11, 64, 0));
    }

    @Test
    void tooltipsStartWithTheLangText() {
        Item[] tools = {ModItems.PLATINUM_PICKAXE.get(), ModItems.PLATINUM_AXE.get(),
                ModItems.PLATINUM_SHEARS.get(), ModItems.PLATINUM_HOE.get()};
        // Expected first tooltip line for each tool, at the same index as the tools array.
        String[] expected = {"Mines the whole ore vein.", "Fells the whole tree.",
                "Trims the connected foliage.", "Tills the land around water."};
        for (int i = 0; i < tools.length; i++) {
            List<Component> lines = new ArrayList<>();
            tools[i].m_7373_(new ItemStack(tools[i]), level, lines, TooltipFlag.f_256752_);
            assertEquals(expected[i], lines.get(0).getString(), tools[i].toString());
        }
    }
}
