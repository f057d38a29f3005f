// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

/** Where a packet goes: to one player's client, or from the client to the server. */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(true);
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(false);

    private final boolean toClient;

    private PacketDistributor(boolean toClient) {
        this.toClient = toClient;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(toClient, input.get());
    }

    public PacketTarget noArg() {
        return new PacketTarget(toClient, null);
    }

    /** Host side: the direction and the target (the player for PLAYER, null for SERVER). */
    public record PacketTarget(boolean toClient, Object target) {
    }
}
