/*
 * Base for client-side options screens that turns Forge config values into widgets: sliders for
 * integer ranges, two-state toggle buttons for booleans, and cycling buttons for integer choices.
 * Each helper has a short form using a 310-wide control and a long form taking an explicit x and
 * width. Labels join the translated key text with an entry from the "<key>.values" translation
 * split on ';'. Tooltips come from "<key>.tooltip".
 */
package com.galvovia.buildhouse.menu;

import com.galvovia.buildhouse.util.ModUtils;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeConfigSpec;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT) public abstract class AbstractModScreen extends Screen {

    /** El padre de la ventana */
    protected final Screen parent;

    public AbstractModScreen(Component pTitle, @NotNull Screen parent) {
        super(pTitle);
        this.parent = parent;
    }

    /**
     * Passes the stored parent to m_91152_, which is why the constructor requires a non-null
     * parent.
     */
    @Override public void m_7379_() {
        this.getMinecraft().m_91152_(this.parent);
    }

    protected void addSlider(String pKey, ForgeConfigSpec.IntValue value, int y, int min, int max) {
        int w = 310;
        // With w = 310, x = f_96543_/2 - 155, so the control spans 155 on each side of f_96543_/2.
        addSlider(pKey, value, this.f_96543_ / 2 - w / 2, w, y, min, max);
    }

    protected void addSlider(String pKey, ForgeConfigSpec.IntValue value, int pX, int width, int y, int min, int max) {
        m_142416_(new IntegerSlider.Builder(value, pKey, min, max).bounds(pX, y, width, 20).tooltip(ModUtils.getTooltip(pKey + ".tooltip")).build());
    }

    protected void addBooleanButton(String pKey, ForgeConfigSpec.BooleanValue value, int y) {
        int w = 310;
        addBooleanButton(pKey, value, this.f_96543_ / 2 - w / 2, w, y);
    }

    protected void addBooleanButton(String pKey, ForgeConfigSpec.BooleanValue value, int pX, int width, int y) {
        // Las etiquetas vienen como "falso;verdadero"
        final String[] values = Component.m_237115_(pKey + ".values").getString().split(";");
        // Exactly two labels are required, with the false label first; any other count throws
        // before a widget is added.
        if (values.length != 2) {
            throw new RuntimeException();
        }
        final String falseOpt = values[0];
        final String trueOpt = values[1];
        // The message is the translated key text followed directly by the label, with no separator
        // added.
        String label = value.get() ? trueOpt : falseOpt;
        m_142416_(new Button.Builder(Component.m_237113_(Component.m_237115_(pKey).getString() + label), btn -> {
            // Each click flips the stored config value, then rebuilds the message from the new
            // value so the label always matches it.
            value.set(!value.get()); // change value
            String newLabel = value.get() ? trueOpt : falseOpt;
            btn.m_93666_(Component.m_237113_(Component.m_237115_(pKey).getString() + newLabel));
        }).m_252987_(pX, y, width, 20).m_257505_(ModUtils.getTooltip(pKey + ".tooltip")).m_253136_());
    }

    protected void addIntegerButton(String pKey, ForgeConfigSpec.IntValue value, int y, int min, int max) {
        int w = 310;
        addIntegerButton(pKey, value, this.f_96543_ / 2 - w / 2, w, y, min, max);
    }

    protected void addIntegerButton(String pKey, ForgeConfigSpec.IntValue value, int pX, int width, int y, int min, int max) {
        final String[] values = Component.m_237115_(pKey + ".values").getString().split(";");
        // Labels are indexed by value - 1, so value v shows the v-th label; the list needs at
        // least max entries or the lookup throws.
        if (values.length == 0) {
            throw new RuntimeException();
        }
        // Cada pulsación avanza al siguiente valor y vuelve al mínimo tras el máximo
        m_142416_(new Button.Builder(Component.m_237113_(Component.m_237115_(pKey).getString() + values[value.get() - 1]), btn -> {
            // Steps up by one and wraps to min after max: with min 1 and max 6, a value of 6
            // becomes 1.
            value.set((value.get() + 1) > max ? min : value.get() + 1);
            btn.m_93666_(Component.m_237113_(Component.m_237115_(pKey).getString() + values[value.get() - 1]));
        }).m_252987_(pX, y, width, 20).m_257505_(ModUtils.getTooltip(pKey + ".tooltip")).m_253136_());
    }
}
