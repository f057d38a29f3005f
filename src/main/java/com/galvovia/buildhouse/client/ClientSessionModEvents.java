/*
 * Forge handlers for player login and logout. For a ServerPlayer they store the server's m_6982_
 * result in a static flag and add or drop the player's entry in PlayerConfigurationManager, keyed
 * by m_20149_. They also send that player a DedicatedServerRunningPacket on
 * PacketsManager.CHANNEL. The flag is set before addUpdatePlayer because readConfigOrDefault reads
 * it to choose between server and client configuration.
 */
package com.galvovia.buildhouse.client;

import com.galvovia.buildhouse.core.PacketsManager;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.packet.DedicatedServerRunningPacket;
import com.galvovia.buildhouse.util.ModUtils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "buildhouse", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientSessionModEvents {
    /**
     * A single value for the whole process, not per player: each login overwrites it and any
     * logout clears it.
     */
    private static boolean DEDICATED_SERVER_ON = false;

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event){
        if (event.getEntity() instanceof ServerPlayer player){
            setDedicatedServerOn(player.f_8924_.m_6982_());
            PlayerConfigurationManager.addUpdatePlayer(player.m_20149_());
	        PacketsManager.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new DedicatedServerRunningPacket(player.f_8924_.m_6982_(), player.m_20149_()));
        }
        // Runs for every logged-in entity, not only for server players.
        ModUtils.unEquipArmors(event.getEntity());
    }
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event){
        if (event.getEntity() instanceof ServerPlayer player){
            setDedicatedServerOn(false);
            PlayerConfigurationManager.removePlayer(player.m_20149_());
	        PacketsManager.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new DedicatedServerRunningPacket(false, player.m_20149_()));
        }
    }

    public static boolean isDedicatedServerOn() {
        return DEDICATED_SERVER_ON;
    }

    public static void setDedicatedServerOn(boolean dedicatedServerOn) {
        DEDICATED_SERVER_ON = dedicatedServerOn;
    }
}
