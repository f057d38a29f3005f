/*
 * Gives each test a fresh server and a joined player, then equips platinum pieces, runs the
 * player's inventory tick and checks the effects, switches the client armor settings and re-adds
 * the player, and reads each piece's tooltip. Settings live in a static configuration shared by
 * every test, so teardown puts both flags back on before stopping the server and dropping the
 * player's entry.
 */
package com.galvovia.buildhouse.item.armor;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;
import com.galvovia.buildhouse.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J9: the platinum armor as the host equips it, ticks it and shows its tooltip.
 */
class PlatinumArmorTest {
    /**
     * Replaced before each test, so no server state carries from one test into the next.
     */
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeAll
    static void boot() {
        TestHost.boot();
    }

    @BeforeEach
    void join() {
        server = TestHost.server(false);
        player = TestHost.join(server);
    }

    @AfterEach
    void stop() {
        // Both flags are reset because they are static: a test that turned one off would otherwise
        // change the result of every later test.
        ModClientConfiguration.CLIENT.platinumArmorActive.set(true);
        ModClientConfiguration.CLIENT.platinumFullArmorEffects.set(true);
        server.stop();
        // Removed by the same key that addUpdatePlayer takes in the tests below.
        PlayerConfigurationManager.removePlayer(player.m_20149_());
    }

    private boolean equip(EquipmentSlot slot, Item item) {
        // Returns whether the player accepted the piece into that slot.
        return player.equip(slot, new ItemStack(item));
    }

    private void equipLowerThree() {
        assertTrue(equip(EquipmentSlot.FEET, ModItems.PLATINUM_ARMOR_BOOTS.get()));
        assertTrue(equip(EquipmentSlot.LEGS, ModItems.PLATINUM_ARMOR_LEGS.get()));
        assertTrue(equip(EquipmentSlot.CHEST, ModItems.PLATINUM_ARMOR_CHEST.get()));
    }

    @Test
    void aFullSetGivesItsEffectsOnTheInventoryTick() {
        // Three pieces are not a full set, so the tick must add no effect.
        equipLowerThree();
        player.inventoryTick();
        assertTrue(player.m_21220_().isEmpty());

        // Each piece goes into its own slot only.
        assertFalse(equip(EquipmentSlot.HEAD, ModItems.PLATINUM_ARMOR_CHEST.get()));
        assertTrue(equip(EquipmentSlot.HEAD, ModItems.PLATINUM_ARMOR_HELMET.get()));
        player.inventoryTick();
        // Only a full set of four gives both effects, checked after the next tick.
        assertTrue(player.m_21023_(MobEffects.f_19608_));
        assertTrue(player.m_21023_(MobEffects.f_19606_));
    }

    @Test
    void effectsAndWearingFollowThePlayersSettings() {
        // A full set with a piece of another material gives nothing.
        equipLowerThree();
        // This setter fills the head slot directly, without the equip check, with a helmet of
        // another material.
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42463_));
        player.inventoryTick();
        assertTrue(player.m_21220_().isEmpty());

        ModClientConfiguration.CLIENT.platinumFullArmorEffects.set(false);
        // The player is re-added after each setting change, so the stored settings for this player
        // follow the flag just set.
        PlayerConfigurationManager.addUpdatePlayer(player.m_20149_());
        assertTrue(equip(EquipmentSlot.HEAD, ModItems.PLATINUM_ARMOR_HELMET.get()));
        player.inventoryTick();
        assertTrue(player.m_21220_().isEmpty());

        ModClientConfiguration.CLIENT.platinumArmorActive.set(false);
        PlayerConfigurationManager.addUpdatePlayer(player.m_20149_());
        // The head slot is emptied first so the equip refusal below comes from the setting, not
        // from an occupied slot.
        player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        assertFalse(equip(EquipmentSlot.HEAD, ModItems.PLATINUM_ARMOR_HELMET.get()));
        ItemStack helmet = new ItemStack(ModItems.PLATINUM_ARMOR_HELMET.get());
        // The helmet goes into the same hand slot the hold helpers in the other tests use, and the
        // last assertion confirms it is the main-hand item.
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, helmet);
        // With armor off, using the helmet from the hand fails, the head slot stays empty and the
        // same stack stays in hand.
        assertSame(InteractionResult.FAIL, player.useItem(InteractionHand.MAIN_HAND));
        assertTrue(player.m_6844_(EquipmentSlot.HEAD).m_41619_());
        assertSame(helmet, player.m_21205_());
    }

    @Test
    void tooltipsStartWithTheLangText() {
        Item[] pieces = {ModItems.PLATINUM_ARMOR_HELMET.get(), ModItems.PLATINUM_ARMOR_CHEST.get(),
                ModItems.PLATINUM_ARMOR_LEGS.get(), ModItems.PLATINUM_ARMOR_BOOTS.get()};
        for (Item piece : pieces) {
            List<Component> lines = new ArrayList<>();
            // Tooltip lines are appended to the list, so index 0 is the first line the piece adds.
            piece.m_7373_(new ItemStack(piece), server.m_129783_(), lines, TooltipFlag.f_256752_);
            assertEquals("Part of the platinum set.", lines.get(0).getString(), piece.toString());
        }
    }
}
