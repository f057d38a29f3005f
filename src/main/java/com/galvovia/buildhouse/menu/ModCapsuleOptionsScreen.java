/*
 * Client-only options screen that fills the base grid with a link to the terrain generation
 * screen, toggles for capsule and platinum settings, and a back or save button. The toggles are
 * editable only while isPreferenceActive allows it. Both navigation buttons register the local
 * player with PlayerConfigurationManager.addUpdatePlayer, and the back button also sends an
 * UnEquipArmorPacket to the server.
 */
package com.galvovia.buildhouse.menu;

import com.galvovia.buildhouse.core.PacketsManager;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.screen.AbstractModScreen;
import com.galvovia.buildhouse.core.packet.UnEquipArmorPacket;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineTextWidget;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.SpacerElement;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class ModCapsuleOptionsScreen extends AbstractModScreen {
    public ModCapsuleOptionsScreen(@NotNull Screen parent) {
        super(Component.m_237115_("menu.title_screen"), parent);
    }

    /**
     * Overrides the base hook to add widgets in display order. Full-width widgets pass the extra
     * argument 2, while the four toggles use the one-argument call and get no width.
     */
    @Override
    protected void postInit(GridLayout.RowHelper rowHelper) {
        // Sets spacer
        rowHelper.m_264108_(SpacerElement.m_264252_(10), 2);

        // Creates GUI for terrain generation options screen
        rowHelper.m_264108_(Button.m_253074_
                (Component.m_237115_("menu.button.open_generation_terrain_screen"), button -> {
            // Passing this as parent lets the terrain screen's back button return here. The player
            // is registered for an update right after the switch.
            getMinecraft().m_91152_(new ModTerrainGenerationOptionsScreen(this));
            // Skips the update when the client or its player is null.
            if (f_96541_ != null && f_96541_.f_91074_ != null) {
                PlayerConfigurationManager.addUpdatePlayer(f_96541_.f_91074_.m_20149_());
            }
        }).m_252780_(fullWidthMenu()).m_253136_(), 2);

        // Creates GUI for capsule dimension restriction button
        rowHelper.m_264108_(buildBooleanButton("menu.button.capsule_dimension_restricted",
                configValues.capsuleDimensionRestricted, fullWidthMenu(), isPreferenceActive()), 2);

        // Creates GUI for Platinum Armor-related options
        rowHelper.m_264139_(buildBooleanButton("menu.button.platinum_armor_active",
                configValues.platinumArmorActive, isPreferenceActive()));

        rowHelper.m_264139_(buildBooleanButton("menu.button.platinum_full_armor_effects",
                configValues.platinumFullArmorEffects, isPreferenceActive()));

        // Creates GUI for Platinum Tools-related options
        rowHelper.m_264139_(buildBooleanButton("menu.button.platinum_tools_active",
                configValues.platinumToolsActive, isPreferenceActive()));

        // Creates GUI for Capsules 3D button
        rowHelper.m_264139_(buildBooleanButton("menu.button.capsules_3D",
                configValues.capsules3D, isPreferenceActive()));

        // Creates GUI for back/save button
        Component btnBack = isServer ? Component.m_237115_("menu.button.save_changes") : CommonComponents.f_130655_;
        // The label reads save changes on a server and uses a common component otherwise. Either
        // way, the click returns to parent before anything else.
        rowHelper.m_264276_(Button.m_253074_(btnBack, button -> {
            getMinecraft().m_91152_(parent);
            if (f_96541_ != null && f_96541_.f_91074_ != null) {
                Player player = f_96541_.f_91074_;
                // After the update registration, an UnEquipArmorPacket carrying the player's
                // m_20148_ value goes to the server on the armor channel. The terrain screen's
                // back button does not take this step.
                PlayerConfigurationManager.addUpdatePlayer(player.m_20149_());
                PacketsManager.CHANNEL_ARMOR.send(PacketDistributor.SERVER.noArg(), new UnEquipArmorPacket(player.m_20148_()));
            }
        }).m_252780_(200).m_253136_(), 2, rowHelper.m_264551_().m_264311_(6));

        // Creates info text if is a server and has configured the mod
        if (isServer && config != null) {
            // spacer & text server info
            rowHelper.m_264108_(SpacerElement.m_264252_(20), 2);
            // Shown only for a server that has a config, the same case that forces
            // isPreferenceActive to false, so the notice appears only while the toggles are
            // locked.
            MultiLineTextWidget textInfo = buildMultiLineTextWidget(Component.m_237115_("menu.text_server_info"),
                    true, fullWidthMenu(), 32, getCustomColor("ff9100"));
            rowHelper.m_264108_(textInfo, 2);
        }
    }

    /**
     * True only when the user may set options and either this is not a server or the server has no
     * config. Example: isServer true with a non-null config gives false even when userCanSetAny is
     * true, while isServer false simply gives userCanSetAny.
     */
    private boolean isPreferenceActive() {
        return userCanSetAny && (!isServer || config == null);
    }
}
