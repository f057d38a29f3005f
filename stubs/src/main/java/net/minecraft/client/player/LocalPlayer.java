// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The player on this client, with its connection to the server. */
public class LocalPlayer extends Player {
    /** connection */
    public final ClientPacketListener f_108617_;

    public LocalPlayer(Level level, ClientPacketListener connection) {
        super(level);
        this.f_108617_ = connection;
    }
}
