/*
 * Tests player sessions on TestHost's servers. The first test joins a player to a dedicated server
 * and follows the stored player config and the client's dedicated-server flag through the join and
 * the leave. The second sends the armor packet and checks where a forbidden helmet ends up. Both
 * change static state: PlayerConfigurationManager entries, the client config and
 * ClientSessionModEvents' flag. stop resets the armor setting and the flag after each test, and
 * the first test removes its player entry itself.
 */
package com.galvovia.buildhouse.client;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.core.PacketsManager;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;
import com.galvovia.buildhouse.core.configuration.dto.ConfigurationDTO;
import com.galvovia.buildhouse.core.packet.UnEquipArmorPacket;
import com.galvovia.buildhouse.item.ModItems;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.network.PacketDistributor;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J2: players joining and leaving; J7: armor a player may not wear comes off.
 */
class PlayerSessionTest {
    private MinecraftServer server;

    /**
     * Runs after each test, even a failed one, so later tests find platinumArmorActive set to true
     * and the flag off.
     */
    @AfterEach
    void stop() {
        ModClientConfiguration.CLIENT.platinumArmorActive.set(true);
        server.stop();
        ClientSessionModEvents.setDedicatedServerOn(false);
    }

    @Test
    void joiningADedicatedServerStoresItsConfigAndTellsTheClient() {
        server = TestHost.server(true);
        ServerPlayer player = TestHost.join(server);
        // The stored config is read only after one tick.
        TestHost.tick(server, 1);
        ConfigurationDTO config = PlayerConfigurationManager.getConfig(player.m_20149_());
        // From buildhouse-server.toml, where the client file says otherwise.
        assertEquals(5, config.getBlocksPerSecond());
        assertFalse(config.getPlatinumToolsActive());
        // 2, not the 4 in the client file that TestHost wrote.
        assertEquals(2, config.getEntitiesPerSecond());
        assertTrue(ClientSessionModEvents.isDedicatedServerOn());

        // After the leave and one more tick, the flag must be off.
        server.m_6846_().leave(player);
        TestHost.tick(server, 1);
        assertFalse(ClientSessionModEvents.isDedicatedServerOn());
        // The server's entry is gone; the client, sharing this JVM, records its own config again.
        assertEquals(4, PlayerConfigurationManager.getConfig(player.m_20149_()).getEntitiesPerSecond());
        // Removed so the entry does not carry over into other tests.
        PlayerConfigurationManager.removePlayer(player.m_20149_());
    }

    @Test
    void forbiddenArmorMovesToTheInventoryOrDrops() {
        server = TestHost.server(false);
        ServerPlayer player = TestHost.join(server);
        // Turned off before addUpdatePlayer, so the config stored for this player forbids platinum
        // armor.
        ModClientConfiguration.CLIENT.platinumArmorActive.set(false);
        PlayerConfigurationManager.addUpdatePlayer(player.m_20149_());
        ItemStack helmet = new ItemStack(ModItems.PLATINUM_ARMOR_HELMET.get());
        player.m_8061_(EquipmentSlot.HEAD, helmet);
        // The feet item is not the mod's armor and must still be worn afterwards.
        player.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));

        // The packet names another player, but it acts on its sender.
        PacketsManager.CHANNEL_ARMOR.send(PacketDistributor.SERVER.noArg(), new UnEquipArmorPacket(UUID.randomUUID()));
        TestHost.tick(server, 1);
        assertTrue(player.m_6844_(EquipmentSlot.HEAD).m_41619_());
        // The helmet goes to slot 0 of the empty inventory as the same stack object.
        assertSame(helmet, player.m_150109_().m_8020_(0));
        assertSame(Items.f_42463_, player.m_6844_(EquipmentSlot.FEET).m_41720_());

        // With a full inventory the piece is dropped into the level instead.
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.PLATINUM_ARMOR_HELMET.get()));
        // Fills slots 1 to 35; with the first helmet still in slot 0, all 36 slots are taken.
        for (int slot = 1; slot < 36; slot++) {
            player.m_150109_().m_6836_(slot, new ItemStack(Items.f_42415_));
        }
        // This time the packet carries the player's own UUID.
        PacketsManager.CHANNEL_ARMOR.send(PacketDistributor.SERVER.noArg(), new UnEquipArmorPacket(player.m_20148_()));
        TestHost.tick(server, 1);
        assertTrue(player.m_6844_(EquipmentSlot.HEAD).m_41619_());
        // With no room left, an item entity must appear in the player's level.
        assertTrue(player.m_9236_().getEntities().stream().anyMatch(e -> e instanceof ItemEntity));
    }
}
