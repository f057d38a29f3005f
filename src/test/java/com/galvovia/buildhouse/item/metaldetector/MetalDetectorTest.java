/*
 * Places blocks in a column under a clicked block, uses the metal detector there through the
 * player, and reads the last chat message and the last played sound to see what the scan found.
 * Each test gets a fresh server, player and detector stack; the stack is kept so its damage after
 * each use can be read. The tests also cover the cooldown that refuses a second use and how many
 * ticks it lasts.
 */
package com.galvovia.buildhouse.item.metaldetector;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.sound.ModSounds;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J10: the metal detector used on a block, as the host calls it; the valuables tag comes from the
 * data run's output on the class path.
 */
class MetalDetectorTest {
    private MinecraftServer server;
    private ServerPlayer player;
    private ServerLevel level;
    private Item detector;
    /**
     * The exact stack put in the player's hand, so damage from each use shows on this field.
     */
    private ItemStack stack;

    @BeforeAll
    static void boot() {
        TestHost.boot();
    }

    @BeforeEach
    void join() {
        server = TestHost.server(false);
        player = TestHost.join(server);
        level = server.m_129783_();
        detector = ModItems.METAL_DETECTOR.get();
        stack = new ItemStack(detector);
        // Put in the hand slot so useItemOn with the main hand acts on this stack.
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, stack);
    }

    @AfterEach
    void stop() {
        server.stop();
        PlayerConfigurationManager.removePlayer(player.m_20149_());
    }

    private String lastMessage() {
        List<Component> messages = player.getReceivedMessages();
        // Reads the newest message; throws if the player has received none.
        return messages.get(messages.size() - 1).getString();
    }

    private Level.PlayedSound lastSound() {
        List<Level.PlayedSound> sounds = level.getSounds();
        return sounds.get(sounds.size() - 1);
    }

    @Test
    void detectorReportsTheOreBelow() {
        BlockPos clicked = new BlockPos(3, 64, -2);
        // The clicked block at y 64 is stone, so the scan starts from a non-valuable surface.
        level.m_46597_(clicked, Blocks.f_50069_.m_49966_());
        level.m_46597_(clicked.m_6625_(5), Blocks.f_50069_.m_49966_()); // not a valuable: skipped
        level.m_46597_(clicked.m_6625_(12), ModBlocks.PLATINUM_ORE.get().m_49966_());
        level.m_46597_(clicked.m_6625_(20), ModBlocks.ANTIMONIUM_ORE.get().m_49966_()); // deeper: not reached

        assertSame(InteractionResult.SUCCESS, player.useItemOn(InteractionHand.MAIN_HAND, clicked, Direction.UP));
        // The first valuable below y 64 is platinum at y 52, so the message gives its coordinates
        // and a depth of 64 - 52 = 12.
        assertEquals("Found Platinum Ore at 3, 52, -2, 12 blocks down", lastMessage());
        Level.PlayedSound sound = lastSound();
        assertSame(ModSounds.METAL_DETECTO_FOUND_ORE.get(), sound.sound());
        // The sound is played at the clicked height, not at the ore.
        assertEquals(64, sound.y());
        // A successful scan starts the cooldown and costs one point of damage.
        assertTrue(player.m_36335_().m_41519_(detector));
        assertEquals(1, stack.m_41773_());

        // Vanilla ores are valuables too, through the host's forge:ores tag.
        TestHost.tick(server, 20);
        // Diamond ore at y 54 lies above the platinum at y 52, so the scan reports it first, 64 -
        // 54 = 10 blocks down.
        level.m_46597_(clicked.m_6625_(10), Blocks.f_50089_.m_49966_());
        assertSame(InteractionResult.SUCCESS, player.useItemOn(InteractionHand.MAIN_HAND, clicked, Direction.UP));
        // (the stand-in host's lang file holds no vanilla block names)
        assertEquals("Found block.minecraft.diamond_ore at 3, 54, -2, 10 blocks down", lastMessage());
    }

    @Test
    void missesAndCooldownRefusals() {
        BlockPos clicked = new BlockPos(0, 64, 0);
        level.m_46597_(clicked, Blocks.f_50069_.m_49966_());
        // The ore is at x 1 and the clicked column is x 0, so the scan must miss it.
        level.m_46597_(new BlockPos(1, 52, 0), ModBlocks.PLATINUM_ORE.get().m_49966_()); // beside the column
        // Counted before the first scan so later assertions can tell how many messages arrived
        // since.
        int messages = player.getReceivedMessages().size();

        assertSame(InteractionResult.SUCCESS, player.useItemOn(InteractionHand.MAIN_HAND, clicked, Direction.UP));
        assertEquals("No valuables found below", lastMessage());
        assertSame(ModSounds.METAL_DETECTO_NOT_FOUND_ORE.get(), lastSound().sound());
        assertTrue(player.m_36335_().m_41519_(detector));
        assertEquals(1, stack.m_41773_());

        // While cooling down the detector refuses without scanning or charging.
        int sounds = level.getSounds().size();
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 64.5, 0.5), Direction.UP, clicked, false);
        // The item's own use-on method is called with a hand-built hit on the same block, and must
        // return FAIL.
        assertSame(InteractionResult.FAIL, detector.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit)));
        // Only the first scan's message arrived since the count was taken, so the refusal sent
        // none.
        assertEquals(messages + 1, player.getReceivedMessages().size());
        assertEquals(sounds, level.getSounds().size());
        assertEquals(1, stack.m_41773_());

        // The cooldown lasts one second.
        TestHost.tick(server, 19);
        assertTrue(player.m_36335_().m_41519_(detector));
        TestHost.tick(server, 1);
        assertFalse(player.m_36335_().m_41519_(detector));
        assertSame(InteractionResult.SUCCESS, player.useItemOn(InteractionHand.MAIN_HAND, clicked, Direction.UP));
        // The new scan adds one more point of damage, for 2 in total.
        assertEquals(2, stack.m_41773_());
    }
}
