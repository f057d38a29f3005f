/*
 * Serves as the base for the mod's configuration screens: it picks which set of config values a
 * menu edits, lays out a grid, and offers helpers that build widgets bound directly to
 * ForgeConfigSpec values. Each run of m_7856_ resets and refills configValues, config,
 * userCanSetAny and isServer before it calls the subclass's postInit, so those fields are ready
 * when widgets are added. Widget labels come from a message key, its ".values" text split on
 * semicolons and its ".tooltip" text. Closing returns to the parent and registers the local player
 * with PlayerConfigurationManager.
 */
package com.galvovia.buildhouse.core.configuration.screen;

import com.galvovia.buildhouse.client.ClientSessionModEvents;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;
import com.galvovia.buildhouse.core.configuration.dao.ModServerConfiguration;
import com.galvovia.buildhouse.core.configuration.dto.AbstractConfigValues;
import com.galvovia.buildhouse.core.configuration.dto.ConfigurationDTO;
import com.galvovia.buildhouse.util.ModUtils;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineTextWidget;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.layouts.FrameLayout;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeConfigSpec;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public abstract class AbstractModScreen extends Screen {

    protected final Screen parent;

    /**
     * Starts as the client value set and is replaced by the server set only when a dedicated
     * server is on.
     */
    protected AbstractConfigValues configValues;
    protected ConfigurationDTO config;
    /**
     * Stays true unless a dedicated server is on and a per-player configuration was found, in
     * which case it is taken from that configuration.
     */
    protected boolean userCanSetAny;
    protected boolean isServer;

    public AbstractModScreen(Component pTitle, @NotNull Screen parent) {
        super(pTitle);
        this.parent = parent;
    }

    protected static int fullWidthMenu() {
        return 310;
    }

    /**
     * Receives a row helper of the grid after all state fields are set; m_7856_ positions and
     * registers whatever is added to it afterwards.
     */
    protected abstract void postInit(GridLayout.RowHelper rowHelper);

    @Override
    protected void m_7856_() {
        configValues = ModClientConfiguration.CLIENT;
        config = null;

        userCanSetAny = true;

        isServer = ClientSessionModEvents.isDedicatedServerOn();

        // Without a Minecraft instance or a local player, the lookup is skipped and config stays
        // null, which also leaves userCanSetAny at true.
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null)
            config = PlayerConfigurationManager.getConfig(this.f_96541_.f_91074_.m_20149_());

        if (isServer) {
            configValues = ModServerConfiguration.SERVER;
            if (config != null)
                userCanSetAny = config.getUserCanSetAnyConfig();
        }

        GridLayout gridlayout = new GridLayout();
        gridlayout.m_264211_().m_264215_(5).m_264154_(4).m_264356_();
        GridLayout.RowHelper rowHelper = gridlayout.m_264606_(2);
        postInit(rowHelper); //protected abstract.
        gridlayout.m_264036_();
        // Places the grid with alignment factors 0.5 and 0.0 in an area starting at a sixth of the
        // screen height minus 12; for a height of 240 that is 240 / 6 - 12 = 28.
        FrameLayout.m_264460_(gridlayout, 0, this.f_96544_ / 6 - 12, this.f_96543_, this.f_96544_, 0.5F, 0.0F);

        gridlayout.m_264134_(this::m_142416_);
    }

    @Override
    public void m_7379_() {
        // The parent screen is restored before the player is registered; with no local player,
        // only the screen switch happens.
        getMinecraft().m_91152_(this.parent);
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null)
            PlayerConfigurationManager.addUpdatePlayer(this.f_96541_.f_91074_.m_20149_());
    }

    @Override
    public void m_280273_(@NotNull GuiGraphics pGuiGraphics) {
        super.m_280273_(pGuiGraphics);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        m_280273_(pGuiGraphics);
        pGuiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 16777215);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    protected StringWidget buildPlainText(Component text, boolean center, int width) {
        StringWidget textInfo = new StringWidget(text, this.f_96547_);
        if (center)
            textInfo = textInfo.m_267729_();
        if (width >= 0)
            textInfo.m_93674_(width);
        return textInfo;
    }

    protected MultiLineTextWidget buildMultiLineTextWidget(Component text) {
        return buildMultiLineTextWidget(text, true, f_96543_, 16, -1);
    }

    protected MultiLineTextWidget buildMultiLineTextWidget(Component text, boolean center, int width, int margin, int color) {
        // The wrap width is width minus margin; with a screen width of 320 and the default margin
        // of 16, that is 304.
        return new MultiLineTextWidget(text, f_96547_).m_269098_(width - margin).m_269484_(center).m_269033_(color);
    }

    protected Button buildBooleanButton(String pKey, ForgeConfigSpec.BooleanValue value, boolean active) {
        return buildBooleanButton(pKey, value, -1, active);
    }

    protected Button buildBooleanButton(String pKey, ForgeConfigSpec.BooleanValue value, int width, boolean active) {
        // The ".values" text must split into exactly two options, with the false label first and
        // the true label second, e.g. "Off;On". Because split drops trailing empty parts, "Off;"
        // gives one part and throws.
        String[] values = Component.m_237115_(pKey + ".values").getString().split(";");
        if (values.length != 2) throw new RuntimeException();
        String falseOpt = values[0];
        String trueOpt = values[1];

        String label = value.get() ? trueOpt : falseOpt;
        Button.Builder builder = new Button.Builder(
                Component.m_237113_(Component.m_237115_(pKey).getString() + label), btn -> {
            value.set(!value.get());
            String newLabel = value.get() ? trueOpt : falseOpt;
            btn.m_93666_(Component.m_237113_(Component.m_237115_(pKey).getString() + newLabel));
        }).m_257505_(ModUtils.getTooltip(pKey + ".tooltip"));
        if (width >= 0)
            builder.m_252780_(width);
        Button button = builder.m_253136_();
        button.f_93623_ = active;
        return button;
    }

    protected Button buildIntegerButton(String pKey, ForgeConfigSpec.IntValue value, int min, int max, boolean active) {
        return buildIntegerButton(pKey, value, -1, min, max, active);
    }

    protected Button buildIntegerButton(String pKey, ForgeConfigSpec.IntValue value, int width, int min, int max, boolean active) {
        String[] values = Component.m_237115_(pKey + ".values").getString().split(";");
        // Options are indexed by value - 1, so the current value must lie between 1 and the number
        // of options, or the label lookup throws.
        if (values.length == 0) throw new RuntimeException();

        Button.Builder builder = new Button.Builder(
                Component.m_237113_(Component.m_237115_(pKey).getString() + values[value.get() - 1]), btn -> {
            // Steps up by one and wraps to min past max; with min 1 and max 3, the sequence is 1,
            // 2, 3, 1.
            value.set(value.get() + 1 > max ? min : value.get() + 1);
            btn.m_93666_(Component.m_237113_(Component.m_237115_(pKey).getString() + values[value.get() - 1]));
        }).m_257505_(ModUtils.getTooltip(pKey + ".tooltip"));
        if (width >= 0)
            builder.m_252780_(width);
        Button button = builder.m_253136_();
        button.f_93623_ = active;
        return button;
    }

    protected IntegerSlider buildSlider(String pKey, ForgeConfigSpec.IntValue value, int min, int max, boolean active) {
        return buildSlider(pKey, value, -1, min, max, active);
    }
    /**
     * Width is applied only when non-negative; otherwise the slider keeps the builder default of
     * 150.
     */
    protected IntegerSlider buildSlider(String pKey, ForgeConfigSpec.IntValue value, int width, int min, int max, boolean active) {
        IntegerSlider.Builder builder = new IntegerSlider.Builder(value, pKey, min, max)
                .tooltip(ModUtils.getTooltip(pKey + ".tooltip"));
        if (width >= 0) builder.width(width);
        IntegerSlider slider = builder.build();
        slider.f_93623_ = active;
        return slider;
    }

    protected int getCustomColor(String hexColor) {
        // Reads the string as base 16 without a prefix, e.g. "FF" gives 255; a leading "#" or any
        // non-hex character throws NumberFormatException.
        return Integer.parseInt(hexColor, 16);
    }
}
