// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.server.ServerLifecycleHooks;

public class NetworkEvent extends Event {
    /** What a message handler gets: the receiving side, the sender on the server side. */
    public static class Context {
        private final LogicalSide receivingSide;
        private final ServerPlayer sender;

        /** Host side: built by SimpleChannel for each delivered message. */
        public Context(LogicalSide receivingSide, ServerPlayer sender) {
            this.receivingSide = receivingSide;
            this.sender = sender;
        }

        /** The server player that sent the message; null when the client receives it. */
        public ServerPlayer getSender() {
            return sender;
        }

        /** Runs the work on the receiving side's main thread (the thread that ticks it). */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            if (receivingSide.isServer()) {
                MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
                return CompletableFuture.runAsync(work, server != null ? server::execute : Runnable::run);
            }
            Minecraft client = Minecraft.m_91087_();
            return CompletableFuture.runAsync(work, client != null ? client::execute : Runnable::run);
        }

        /** Nothing reads it in the stand-in. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
