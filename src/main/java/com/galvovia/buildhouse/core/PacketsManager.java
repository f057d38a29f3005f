/*
 * Two Forge SimpleChannels under the buildhouse namespace, each accepting a peer only when its
 * protocol string equals "1". setup registers DedicatedServerRunningPacket on CHANNEL and
 * UnEquipArmorPacket on CHANNEL_ARMOR with their encode, decode and handle methods. It must run
 * before either packet is sent.
 */
package com.galvovia.buildhouse.core;

import com.galvovia.buildhouse.core.packet.DedicatedServerRunningPacket;
import com.galvovia.buildhouse.core.packet.UnEquipArmorPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketsManager {
    /**
     * Both channels use this one value for their version and both acceptance checks, so a peer
     * holding a different string is refused on both.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("buildhouse", "network_packets"),()->PROTOCOL_VERSION,PROTOCOL_VERSION::equals,PROTOCOL_VERSION::equals);
    public static final SimpleChannel CHANNEL_ARMOR = NetworkRegistry.newSimpleChannel(new ResourceLocation("buildhouse", "unequip_packets"),()->PROTOCOL_VERSION,PROTOCOL_VERSION::equals,PROTOCOL_VERSION::equals);
    
    public static void setup(){
        CHANNEL.registerMessage(0,DedicatedServerRunningPacket.class,DedicatedServerRunningPacket::encode,DedicatedServerRunningPacket::decode,DedicatedServerRunningPacket::handle);
        CHANNEL_ARMOR.registerMessage(1,UnEquipArmorPacket.class,UnEquipArmorPacket::encode,UnEquipArmorPacket::decode,UnEquipArmorPacket::handle);
    }
}
