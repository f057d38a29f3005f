/*
 * Client-only screen for terrain generation settings, reached from ModCapsuleOptionsScreen, which
 * passes itself as parent. It adds three sliders, a shuffle toggle, a ground generation toggle
 * with a type selector, and a back or save button to the base grid. Every editable widget repeats
 * the condition userCanSetAny && (!isServer || config == null), so a server that already has a
 * config locks all of them and shows the info text.
 */
package com.galvovia.buildhouse.menu;

import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.screen.AbstractModScreen;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineTextWidget;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.SpacerElement;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class ModTerrainGenerationOptionsScreen extends AbstractModScreen {
    public ModTerrainGenerationOptionsScreen(@NotNull Screen parent) {
        super(Component.m_237115_("menu.title_screen"), parent);
    }

    /**
     * Overrides the base hook to add widgets in display order. The three sliders share the numeric
     * arguments 1 and 5, and full-width rows pass the extra argument 2.
     */
    @Override
    protected void postInit(GridLayout.RowHelper rowHelper) {
        // Sets sliders for blocks, ground blocks, and entities per second
        rowHelper.m_264108_(buildSlider("menu.button.blocks_per_second", configValues.blocksPerSecond,
                fullWidthMenu(), 1, 5, userCanSetAny && (!isServer || config == null)), 2);
        // Bound to groundBlocksPerSecond, kept apart from the block rate above.
        rowHelper.m_264108_(buildSlider("menu.button.ground_blocks_per_second", configValues.groundBlocksPerSecond,
                fullWidthMenu(), 1, 5, userCanSetAny && (!isServer || config == null)), 2);
        rowHelper.m_264108_(buildSlider("menu.button.entities_per_second",
                configValues.entitiesPerSecond, fullWidthMenu(), 1, 5, userCanSetAny && (!isServer || config == null)), 2);

        // Sets boolean button to shuffle generation blocks
        rowHelper.m_264108_(buildBooleanButton("menu.button.shuffle_generation_blocks",
                configValues.shuffleGenerationBlocks, fullWidthMenu(), userCanSetAny && (!isServer || config == null)), 2);

        // Sets boolean button for ground generation and integer button for ground generation type
        rowHelper.m_264139_(buildBooleanButton("menu.button.ground_generation_active",
                configValues.groundGenerationBlocks, userCanSetAny && (!isServer || config == null)));
        // Edits groundGenerationType with the numeric arguments 1 and 6. The toggle before it is
        // bound to groundGenerationBlocks.
        rowHelper.m_264139_(buildIntegerButton("menu.button.ground_generation_type", configValues.groundGenerationType,
                1, 6, userCanSetAny && (!isServer || config == null)));

        // Creates button to save changes and go back to previous screen
        Component btnBack = isServer ? Component.m_237115_("menu.button.save_changes") : CommonComponents.f_130655_;
        // Returns to parent and registers the player for an update. Unlike the capsule screen's
        // back button, it sends no armor packet.
        rowHelper.m_264276_(Button.m_253074_(btnBack, button -> {
            getMinecraft().m_91152_(parent);
            // Skips the update when the client or its player is null.
            if (f_96541_ != null && f_96541_.f_91074_ != null) {
                PlayerConfigurationManager.addUpdatePlayer(f_96541_.f_91074_.m_20149_());
            }
        }).m_252780_(200).m_253136_(), 2, rowHelper.m_264551_().m_264311_(6));

        // Creates server info text if the server has already configured the mod
        if (isServer && config != null) {
            // Creates spacer and server info text
            rowHelper.m_264108_(SpacerElement.m_264252_(20), 2);
            // Displayed only for a server with a config, the same case in which every widget above
            // is disabled.
            MultiLineTextWidget textInfo = buildMultiLineTextWidget(Component.m_237115_("menu.text_server_info"),
                    true, fullWidthMenu(), 32, getCustomColor("ff9100"));
            rowHelper.m_264108_(textInfo, 2);
        }
    }
}
