// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

/** A player on a server. */
public class ServerPlayer extends Player {
    /** The server the player is on. */
    public final MinecraftServer f_8924_;

    /** Host side: a player of server standing in level (joins through the server's PlayerList). */
    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.f_8924_ = server;
    }
}
