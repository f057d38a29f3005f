package com.galvovia.buildhouse.thirdparty.xaerosworldmap;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.item.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J5: the capsule's landing (Structures.startPlace) hands a waypoint to the map mod plugin; the
 * client tick adds it to the map's waypoints and saves them.
 */
class WaypointTest {
    private static final Path WAYPOINTS = TestHost.GAME_DIR.resolve("xaero/minimap/default/waypoints.txt");
    private static MinecraftServer server;
    private static ServerPlayer player;

    @BeforeAll
    static void open() {
        TestHost.boot();
        server = TestHost.server(false);
        player = TestHost.join(server);
    }

    @AfterAll
    static void close() {
        server.stop();
    }

    @Test
    void capsuleLandingAddsAWaypointTwoBlocksAboveTheCapsuleAndSavesIt() throws Exception {
        Files.deleteIfExists(WAYPOINTS);
        XaerosWorldMapModCompatPlugin.WAYPOINT_QUEUE.clear();
        ServerLevel level = server.m_129783_();
        for (int x = 0; x <= 10; x++) {
            for (int z = -12; z <= 0; z++) {
                level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
            }
        }
        // A 3D capsule (enabled with the default capsules3D on) thrown straight down onto (5, 63, -7).
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, new ItemStack(ModItems.BASIC_CAPSULE_3D.get(), 1));
        player.m_7678_(5.5, 64, -6.5, 0, 90);
        assertEquals(InteractionResult.CONSUME, player.useItem(InteractionHand.MAIN_HAND));

        for (int i = 0; i < 20 && !Files.exists(WAYPOINTS); i++) TestHost.tick(server, 1);
        // The capsule lands on the block above the hit (y 64); the waypoint is two above it, named
        // by the lang file's "unnamed" text and its first letter, in the map's current set.
        List<String> lines = Files.readAllLines(WAYPOINTS);
        assertEquals("sets:gui.xaero_default", lines.get(0));
        assertEquals(2, lines.size());
        assertTrue(lines.get(1).matches("waypoint:Unnamed structure:U:5:66:-7:\\d+:0:false:gui.xaero_default"), lines.get(1));
        assertTrue(XaerosWorldMapModCompatPlugin.WAYPOINT_QUEUE.isEmpty());
        for (int i = 0; i < 20 && !player.getReceivedMessages().stream().anyMatch(m -> m.getString().equals("Building finished")); i++) {
            TestHost.tick(server, 1);
        }
    }
}
