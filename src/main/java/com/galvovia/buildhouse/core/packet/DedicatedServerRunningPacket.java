/*
 * Carries a server-running flag and a player UUID string to the receiving side. There the handler
 * stores the flag through ClientSessionModEvents and passes the UUID to
 * PlayerConfigurationManager.addUpdatePlayer. encode and decode handle the two fields in the same
 * order, boolean first, so a change to one must be matched in the other.
 */
package com.galvovia.buildhouse.core.packet;

import com.galvovia.buildhouse.client.ClientSessionModEvents;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class DedicatedServerRunningPacket {
    private final boolean isDedicatedServerOn;
    private final String playerUUID;

    public DedicatedServerRunningPacket(boolean isDedicatedServerOn, String playerUUID){
        this.isDedicatedServerOn = isDedicatedServerOn;
        this.playerUUID = playerUUID;
    }
    public static void encode(DedicatedServerRunningPacket packet, FriendlyByteBuf buffer){
        buffer.writeBoolean(packet.isDedicatedServerOn);
        buffer.m_130070_(packet.playerUUID);
    }

    public static DedicatedServerRunningPacket decode(FriendlyByteBuf buffer){
        return new DedicatedServerRunningPacket(buffer.readBoolean(), buffer.m_130277_());
    }

    public static void handle(DedicatedServerRunningPacket packet, Supplier<NetworkEvent.Context> ctx){
       final var context = ctx.get();
       // Both updates go through enqueueWork, so they run on the main game thread rather than the
       // network thread. The packet is marked handled straight after queuing, before that work has
       // run.
       context.enqueueWork(()->{
           ClientSessionModEvents.setDedicatedServerOn(packet.isDedicatedServerOn);
           PlayerConfigurationManager.addUpdatePlayer(packet.playerUUID);
       });
       context.setPacketHandled(true);
    }
}
