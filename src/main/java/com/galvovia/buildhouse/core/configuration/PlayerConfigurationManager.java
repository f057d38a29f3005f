/*
 * Keeps one ConfigurationDTO per player in a static map keyed by the UUID string, filled at login
 * and emptied at logout. Each entry is a snapshot taken by readConfigOrDefault. That method picks
 * the server or client configuration by the flag in ClientSessionModEvents. getConfig without
 * arguments reads a fresh value instead of using the map.
 */
package com.galvovia.buildhouse.core.configuration;

import com.galvovia.buildhouse.BuildHouse;
import com.galvovia.buildhouse.client.ClientSessionModEvents;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;
import com.galvovia.buildhouse.core.configuration.dao.ModServerConfiguration;
import com.galvovia.buildhouse.core.configuration.dto.ClientConfigValues;
import com.galvovia.buildhouse.core.configuration.dto.ConfigurationDTO;
import com.galvovia.buildhouse.core.configuration.dto.ServerConfigValues;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class PlayerConfigurationManager {
    /**
     * A plain HashMap with no synchronisation; the getConfig lookups return null for a player not
     * currently stored.
     */
    private static final Map<String, ConfigurationDTO> playerPrefs= new HashMap<>();
    public static void addUpdatePlayer(String playerUUID){
        // Replaces any earlier entry for the same UUID, so a repeated login refreshes that
        // player's snapshot.
        playerPrefs.put(playerUUID,readConfigOrDefault());
    }
    public static void removePlayer(String playerUUID){
        playerPrefs.remove(playerUUID);
    }
    public static ConfigurationDTO getConfig(Player player){
        return playerPrefs.get(player.m_20149_());
    }
    public static ConfigurationDTO getConfig(String playerUUID){
        return playerPrefs.get(playerUUID);
    }

    public static ConfigurationDTO getConfig(){
        return readConfigOrDefault();
    }

    private static ConfigurationDTO readConfigOrDefault(){
    // Both holders are read here only to test the chosen one for null; the DTO itself comes from
    // the matching getConfig.
    ServerConfigValues server = ModServerConfiguration.SERVER;
    ClientConfigValues client = ModClientConfiguration.CLIENT;
	ConfigurationDTO result = new ConfigurationDTO();
    if (ClientSessionModEvents.isDedicatedServerOn()){
	    // When the chosen holder is null, the empty new ConfigurationDTO is returned at once and
	    // nothing is logged.
	    if(server == null)return result;
        result = ModServerConfiguration.getConfig();
    } else {
	    if (client == null)return result;
        result = ModClientConfiguration.getConfig();
    }
	    BuildHouse.LOGGER.info("/////////////////////// Configuracion obtenida (conf:"+result+")");
    return result;
    }

    /**
     * Copies a client value over result only when userCanSetAnyConfig is on and that field's own
     * permission is also on. If userCanSetAnyConfig is off, result is left untouched.
     */
    private static void overrideServerConfigWithClientConfig(ConfigurationDTO result, ServerConfigValues server, ClientConfigValues client) {
        if (!server.userCanSetAnyConfig.get()) return;
            if (server.userCanSetBlocksPerSecond.get())
                result.setBlocksPerSecond(client.blocksPerSecond.get());
            if (server.userCanSetGroundBlocksPerSecond.get())
                result.setGroundBlocksPerSecond(client.groundBlocksPerSecond.get());
            if (server.userCanSetEntitiesPerSecond.get())
                result.setEntitiesPerSecond(client.entitiesPerSecond.get());
            if (server.userCanSetShuffleGenerationBlocks.get())
                result.setShuffleGenerationBlocks(client.shuffleGenerationBlocks.get());

            if (server.userCanSetGroundGenerationBlocks.get())
                result.setGroundGenerationBlocks(client.groundGenerationBlocks.get());
            if (server.userCanSetGroundGenerationType.get())
                result.setGroundGenerationType(client.groundGenerationType.get());
            if (server.userCanSetCapsuleDimensionRestricted.get())
                result.setCapsuleDimensionRestricted(client.capsuleDimensionRestricted.get());
    }
}
