/*
 * Asks for a player's armor to be unequipped. The message holds only a UUID, and the handler
 * queues ModUtils.unEquipArmors for the chosen player on the main game thread.
 */
package com.galvovia.buildhouse.core.packet;

import com.galvovia.buildhouse.util.ModUtils;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class UnEquipArmorPacket {

    private final UUID playerUUID;

    public UnEquipArmorPacket(UUID playerUUID) {
        this.playerUUID = playerUUID;
    }
    public static void encode(UnEquipArmorPacket packet, FriendlyByteBuf buffer){
        buffer.m_130077_(packet.playerUUID);
    }

    public static UnEquipArmorPacket decode(FriendlyByteBuf buffer) {
        return new UnEquipArmorPacket(buffer.m_130259_());
    }

    public static void handle(UnEquipArmorPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        var sender = context.getSender();
        // When the packet arrives with a sender, the sender's own UUID is used and the UUID in the
        // message is ignored. The payload UUID is used only when getSender returns null.
        final UUID target = sender != null ? sender.m_20148_() : msg.playerUUID;
        context.enqueueWork(() -> ModUtils.unEquipArmors(target));
        context.setPacketHandled(true);
    }
}
