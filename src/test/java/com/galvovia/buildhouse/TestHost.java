package com.galvovia.buildhouse;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Does the host's part for the tests: boots the mod once per test run on a client, with config
 * files written into the game dir first, and opens servers with a player the way a login does.
 */
public final class TestHost {
    public static final Path GAME_DIR = Path.of("target", "test-game").toAbsolutePath();

    private TestHost() {
    }

    public static synchronized void boot() {
        if (ModLoader.getDist() != null) return;
        try {
            Files.createDirectories(GAME_DIR.resolve("config"));
            Files.writeString(GAME_DIR.resolve("config/buildhouse-client.toml"), "[buildhouse]\nentitiesPerSecond = 4\n");
            Files.writeString(GAME_DIR.resolve("config/buildhouse-server.toml"),
                    "[buildhouse]\nblocksPerSecond = 5\nplatinumToolsActive = false\n[buildhouse-server]\nuserCanSetAnyConfig = true\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ModLoader.boot(Dist.CLIENT, GAME_DIR);
    }

    public static MinecraftServer server(boolean dedicated) {
        boot();
        return new MinecraftServer(dedicated);
    }

    /**
     * A player logs in: the client gets a local player with the same UUID, then the server's
     * player list takes the server player.
     */
    public static ServerPlayer join(MinecraftServer server) {
        ServerPlayer player = new ServerPlayer(server, server.m_129783_());
        LocalPlayer localPlayer = new LocalPlayer(server.m_129783_(), new ClientPacketListener());
        localPlayer.m_20084_(player.m_20148_());
        Minecraft.m_91087_().f_91074_ = localPlayer;
        server.m_6846_().join(player);
        return player;
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            Minecraft.m_91087_().tick();
        }
    }
}
