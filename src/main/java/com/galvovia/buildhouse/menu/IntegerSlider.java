/*
 * A client-side slider bound to a Forge integer config value, mapping the slider's 0..1 position
 * onto minValue..maxValue. The constructor derives the starting position from the current config
 * value, reads the ';'-separated labels from "<key>.values", and refreshes the message at once.
 * m_5695_ rebuilds the label from the position. m_5697_ writes the derived integer back through
 * ModConfiguration.updateIntConfigValueFromPath. The nested Builder collects range, bounds and
 * tooltip, then hands itself to a factory, which by default is this class's constructor.
 */
package com.galvovia.buildhouse.menu;

import com.galvovia.buildhouse.BuildHouse;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeConfigSpec;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT) public class IntegerSlider extends AbstractSliderButton {

    private final ForgeConfigSpec.IntValue valueConfig;
    private final int minValue;
    private final int maxValue;
    private final String messageKey;
    private final String[] labelValues;

    public IntegerSlider(@NotNull IntegerSlider.Builder builder) {
        // The starting position is (current - min) / (max - min); with range 1..5 and value 2 it
        // is 0.25.
        super(builder.x, builder.y, builder.width, builder.height, Component.m_237115_(builder.messageKey), (double) (builder.valueConfig.get() - builder.minValue) / (builder.maxValue - builder.minValue));
        minValue = builder.minValue;
        maxValue = builder.maxValue;
        valueConfig = builder.valueConfig;
        messageKey = builder.messageKey;
        // labelValues must be filled before the m_5695_ call below, which indexes into it.
        labelValues = Component.m_237115_(messageKey + ".values").getString().split(";");
        this.m_257544_(builder.tooltip);
        m_5695_();
    }

    protected void m_5695_() {
        // Truncates toward zero: on range 1..5, position 0.25 gives 1 + (int) 1.0 = 2, and 0.6
        // gives 1 + (int) 2.4 = 3. Value v shows label v - 1.
        int value = this.minValue + (int) (this.f_93577_ * (this.maxValue - this.minValue));
        m_93666_(Component.m_237113_(Component.m_237115_(this.messageKey).getString() + labelValues[value - 1]));
    }

    protected void m_5697_() {
        try {
            // Uses the same position-to-value formula as the label, so the stored value matches
            // what the slider displays.
            int value = this.minValue + (int) (this.f_93577_ * (this.maxValue - this.minValue));
            ModConfiguration.updateIntConfigValueFromPath(valueConfig, value);
        } catch (Exception e) {
            // A failed write is retried once with the same value; a second failure is logged and
            // not rethrown.
            try {
                int value = this.minValue + (int) (this.f_93577_ * (this.maxValue - this.minValue));
                ModConfiguration.updateIntConfigValueFromPath(valueConfig, value);
            } catch (Exception e2) {
                BuildHouse.LOGGER.error(e2.getMessage(), e2);
            }
        }
    }

    /**
     * Config handle, key and range are fixed at construction; x and y start at 0, width at 150 and
     * height at 20, and tooltip stays null unless set.
     */
    @OnlyIn(Dist.CLIENT) public static class Builder {

        private final ForgeConfigSpec.IntValue valueConfig;
        private final String messageKey;

        private final int minValue;
        private final int maxValue;

        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        @Nullable private Tooltip tooltip;

        public Builder(ForgeConfigSpec.IntValue valueConfig, String messageKey, int minValue, int maxValue) {
            this.valueConfig = valueConfig;
            this.messageKey = messageKey;
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        public IntegerSlider.Builder pos(int pX, int pY) {
            this.x = pX;
            this.y = pY;
            return this;
        }

        public IntegerSlider.Builder width(int pWidth) {
            this.width = pWidth;
            return this;
        }

        public IntegerSlider.Builder size(int pWidth, int pHeight) {
            this.width = pWidth;
            this.height = pHeight;
            return this;
        }

        /**
         * Equivalent to calling pos and then size.
         */
        public IntegerSlider.Builder bounds(int pX, int pY, int pWidth, int pHeight) {
            return this.pos(pX, pY).size(pWidth, pHeight);
        }

        public IntegerSlider.Builder tooltip(@Nullable Tooltip pTooltip) {
            this.tooltip = pTooltip;
            return this;
        }

        public IntegerSlider build() {
            return this.build(IntegerSlider::new);
        }

        /**
         * The factory receives this builder; build() passes IntegerSlider::new.
         */
        public IntegerSlider build(Function<IntegerSlider.Builder, IntegerSlider> factory) {
            return factory.apply(this);
        }
    }
}
