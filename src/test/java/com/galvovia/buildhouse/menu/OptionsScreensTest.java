/*
 * Tests drive the vanilla options screen and the mod's capsule and terrain options screens through
 * the one shared client instance. Widgets are found by their visible label and clicked at their
 * centre, the way the host passes mouse presses to a screen. The tests then check labels, client
 * or server config values and, when a server runs, the joined player's equipment. Client config,
 * the current screen and the client player outlive each test, so restore puts all of them back
 * after every test, whether it started a server or not.
 */
package com.galvovia.buildhouse.menu;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.client.ClientSessionModEvents;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;
import com.galvovia.buildhouse.core.configuration.dao.ModServerConfiguration;
import com.galvovia.buildhouse.core.configuration.dto.ClientConfigValues;
import com.galvovia.buildhouse.item.ModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.MultiLineTextWidget;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J6: the capsule button on the options screen, the capsule and terrain options screens.
 */
class OptionsScreensTest {
    private static final Minecraft MC = Minecraft.m_91087_();
    /**
     * Only the tests that start a server set this; the screen-only terrain test leaves it null, so
     * restore skips stopping.
     */
    private MinecraftServer server;

    @BeforeAll
    static void boot() {
        TestHost.boot();
    }

    @AfterEach
    void restore() {
        // The starting values the tests assume: both platinum toggles ON, ground type 1 and
        // blocksPerSecond 2, which the terrain screen labels Slow.
        ClientConfigValues client = ModClientConfiguration.CLIENT;
        client.platinumToolsActive.set(true);
        client.platinumArmorActive.set(true);
        client.groundGenerationType.set(1);
        client.blocksPerSecond.set(2);
        if (server != null) {
            server.stop();
            PlayerConfigurationManager.removePlayer(MC.f_91074_.m_20149_());
        }
        ClientSessionModEvents.setDedicatedServerOn(false);
        MC.f_91074_ = null;
        // Clearing the screen keeps a screen from this test from being current when the next test
        // begins.
        MC.m_91152_(null);
    }

    @Test
    void capsuleButtonOpensTheScreenWhoseTogglesChangeTheConfigAndBackSendsTheArmorPacket() {
        server = TestHost.server(false);
        ServerPlayer player = TestHost.join(server);
        ItemStack helmet = new ItemStack(ModItems.PLATINUM_ARMOR_HELMET.get());
        player.m_8061_(EquipmentSlot.HEAD, helmet);

        OptionsScreen options = new OptionsScreen();
        MC.m_91152_(options);
        AbstractWidget capsule = widget(options, "Capsule...");
        // (400 - 150) / 2 - 80 and 240 / 6 + 24 - 6.
        assertEquals(List.of(45, 58, 150, 20),
                List.of(capsule.m_252754_(), capsule.m_252907_(), capsule.m_5711_(), capsule.m_93694_()));
        // The click lands at (120, 68), the middle of the 150 by 20 button, and must open the
        // capsule screen.
        click(options, capsule);

        Screen screen = assertInstanceOf(ModCapsuleOptionsScreen.class, MC.f_91080_);
        assertEquals(List.of("Terrain generation...", "Structures of this dimension only: ON", "Platinum armor: ON",
                "Full armor effects: ON", "Platinum tools: ON", "3D capsules: ON", "Done"), labels(screen));
        AbstractWidget tools = widget(screen, "Platinum tools: ON");
        // Checks the tooltip text as well as the label, so both texts stay tied to the tools
        // toggle.
        assertEquals("Platinum tools on or off", tools.m_278622_().getMessage().getString());
        click(screen, tools);
        assertFalse(ModClientConfiguration.CLIENT.platinumToolsActive.get());
        assertEquals("Platinum tools: OFF", tools.m_6035_().getString());

        // Armor switched off here, then back: the player's config is refreshed and the packet
        // reaches the server, which takes the helmet off.
        click(screen, widget(screen, "Platinum armor: ON"));
        // Done sends the armor change and returns to the parent options screen; one server tick is
        // enough for the server to handle it.
        click(screen, widget(screen, "Done"));
        TestHost.tick(server, 1);
        assertSame(options, MC.f_91080_);
        assertTrue(player.m_6844_(EquipmentSlot.HEAD).m_41619_());
        assertSame(helmet, player.m_150109_().m_8020_(0));
    }

    @Test
    void terrainScreenCyclesGroundTypeAndItsSliderSetsBlocksPerSecond() {
        ModClientConfiguration.CLIENT.groundGenerationType.set(6);
        ModCapsuleOptionsScreen capsuleScreen = new ModCapsuleOptionsScreen(new OptionsScreen());
        MC.m_91152_(capsuleScreen);
        click(capsuleScreen, widget(capsuleScreen, "Terrain generation..."));

        Screen screen = assertInstanceOf(ModTerrainGenerationOptionsScreen.class, MC.f_91080_);
        assertEquals(List.of("Blocks per second: Slow", "Ground blocks per second: Slow", "Entities per second: Fast",
                "Shuffle blocks: OFF", "Ground generation: ON", "Ground type: Full natural", "Done"), labels(screen));
        AbstractWidget type = widget(screen, "Ground type: Full natural");
        click(screen, type);
        assertEquals(1, ModClientConfiguration.CLIENT.groundGenerationType.get());
        assertEquals("Ground type: Hollow simple", type.m_6035_().getString());

        // Three quarters along the track (x + 4 .. x + width - 4) is value 1 + 0.75 * 4 = 4.
        AbstractWidget slider = widget(screen, "Blocks per second: Slow");
        screen.m_6375_(slider.m_252754_() + 4 + 0.75 * (slider.m_5711_() - 8), slider.m_252907_() + 10, 0);
        assertEquals(4, ModClientConfiguration.CLIENT.blocksPerSecond.get());
        // The same slider that showed Slow at 2 shows Fast at 4.
        assertEquals("Blocks per second: Fast", slider.m_6035_().getString());

        click(screen, widget(screen, "Done"));
        assertSame(capsuleScreen, MC.f_91080_);
    }

    @Test
    void dedicatedServerWithAPlayerConfigLocksTheControlsAndShowsTheNotice() {
        server = TestHost.server(true);
        ServerPlayer player = TestHost.join(server);
        // The screen is opened only after this tick, and the widgets it builds show the server's
        // values, not the client's.
        TestHost.tick(server, 1);
        ModCapsuleOptionsScreen screen = new ModCapsuleOptionsScreen(new OptionsScreen());
        MC.m_91152_(screen);

        List<AbstractWidget> widgets = screen.m_6702_();
        // The server's values are shown: its file turns platinum tools off.
        AbstractWidget tools = widget(screen, "Platinum tools: OFF");
        widgets.subList(1, 6).forEach(w -> assertFalse(w.f_93623_, w.m_6035_().getString()));
        // A click on a locked toggle must change nothing, so the server's value stays false.
        click(screen, tools);
        assertFalse(ModServerConfiguration.SERVER.platinumToolsActive.get());
        // With a server config, index 6 reads Save changes instead of Done and index 7 is the
        // notice, eight widgets in all.
        assertEquals("Save changes", widgets.get(6).m_6035_().getString());
        AbstractWidget notice = assertInstanceOf(MultiLineTextWidget.class, widgets.get(7));
        assertEquals("The server has set these options; they cannot be changed here.", notice.m_6035_().getString());

        click(screen, widgets.get(0));
        Screen terrain = MC.f_91080_;
        // On the terrain screen all six controls, indexes 0 to 5, are locked, and the notice again
        // sits at index 7.
        terrain.m_6702_().subList(0, 6).forEach(w -> assertFalse(w.f_93623_, w.m_6035_().getString()));
        assertEquals("The server has set these options; they cannot be changed here.",
                terrain.m_6702_().get(7).m_6035_().getString());

        // Without a config for the player the controls stay editable and no notice is shown.
        PlayerConfigurationManager.removePlayer(player.m_20149_());
        // Setting the same screen again rebuilds its widgets: index 4, Platinum tools, is active
        // again, and without the notice there are seven widgets.
        MC.m_91152_(screen);
        assertTrue(screen.m_6702_().get(4).f_93623_);
        assertEquals(7, screen.m_6702_().size());
    }

    private static AbstractWidget widget(Screen screen, String label) {
        // Takes the first widget whose label matches; a missing label fails with every label on
        // the screen listed.
        return screen.m_6702_().stream().filter(w -> w.m_6035_().getString().equals(label)).findFirst()
                .orElseThrow(() -> new AssertionError(label + " not in " + labels(screen)));
    }

    private static List<String> labels(Screen screen) {
        return screen.m_6702_().stream().map(w -> w.m_6035_().getString()).toList();
    }

    /** A left click in the middle of the widget, offered to the screen as the host does. */
    private static void click(Screen screen, AbstractWidget widget) {
        // Button 0 is the left button; the centre is the widget's x and y plus half its width and
        // height.
        screen.m_6375_(widget.m_252754_() + widget.m_5711_() / 2.0, widget.m_252907_() + widget.m_93694_() / 2.0, 0);
    }
}
