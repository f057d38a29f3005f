/*
 * An options screen listing every client config entry. It shows three rate sliders 24 apart, then
 * a 48 gap, the shuffle toggle, a row pairing the ground generation toggle with the ground type
 * cycle button, and the capsule toggle. Each widget writes its config value as it changes, so the
 * final button only passes the parent to m_91152_.
 */
package com.galvovia.buildhouse.menu;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT) public class ModOptionsScreen extends AbstractModScreen {

    public ModOptionsScreen(@NotNull Screen parent) {
        super(Component.m_237115_("menu.title"), parent);
    }

    @Override protected void m_7856_() {
        int y = this.f_96544_ / 6 - 12;

        addSlider("menu.button.blocks_per_second", ModConfiguration.CLIENT.blocksPerSecond, y, 1, 5);
        y += 24;
        addSlider("menu.button.ground_blocks_per_second", ModConfiguration.CLIENT.groundBlocksPerSecond, y, 1, 5);
        y += 24;
        addSlider("menu.button.entities_per_second", ModConfiguration.CLIENT.entitiesPerSecond, y, 1, 5);
        y += 48;
        addBooleanButton("menu.button.shuflle_generation_blocks", ModConfiguration.CLIENT.shuflleGenerationBlocks, y);
        y += 24;
        // The two 150-wide controls share one row: this one spans f_96543_/2 - 155 to -5, and the
        // next spans +5 to +155, lining up with the 310-wide full rows.
        addBooleanButton("menu.button.ground_generation_active", ModConfiguration.CLIENT.groundGenerationBlocks, this.f_96543_ / 2 - 155, 150, y);
        // The range 1 to 6 matches the defineInRange bounds for groundGenerationType, so cycling
        // stays inside the spec's limits.
        addIntegerButton("menu.button.ground_generation_type", ModConfiguration.CLIENT.groundGenerationType, this.f_96543_ / 2 + 5, 150, y, 1, 6);
        y += 24;
        addBooleanButton("menu.button.capsule_dimension_restricted", ModConfiguration.CLIENT.capsuleDimensionRestricted, y);

        m_142416_(new Button.Builder(Component.m_237115_("menu.button.save_changes"), button -> {
            this.getMinecraft().m_91152_(this.parent);
        }).m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ / 6 + 168, 200, 20).m_253136_());
    }

}
