/*
 * Provides a slider bound to a ForgeConfigSpec.IntValue over a min-to-max range, built through the
 * nested Builder. The constructor turns the stored value into a fraction of the range, loads the
 * option labels from the message key's ".values" text and sets the label at once. Both m_5695_ and
 * m_5697_ turn the slider fraction f_93577_ back into an integer the same way. The first shows it
 * as the key text plus the matching option; the second writes it through
 * ModClientConfiguration.updateIntConfigValueFromPath.
 */
package com.galvovia.buildhouse.core.configuration.screen;

import com.galvovia.buildhouse.BuildHouse;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeConfigSpec;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class IntegerSlider extends AbstractSliderButton {
    private final ForgeConfigSpec.IntValue valueConfig;
    private final int minValue;
    private final int maxValue;
    private final String messageKey;
    private final String[] labelValues;

    public IntegerSlider(@NotNull Builder builder) {
        // The starting fraction is (value - min) / (max - min); value 3 in the range 1 to 5 gives
        // 0.5.
        super(
                builder.x,
                builder.y,
                builder.width,
                builder.height,
                Component.m_237115_(builder.messageKey),
                (double)(builder.valueConfig.get() - builder.minValue) / (builder.maxValue - builder.minValue)
        );
        this.minValue = builder.minValue;
        this.maxValue = builder.maxValue;
        this.valueConfig = builder.valueConfig;
        this.messageKey = builder.messageKey;
        // The first option labels the value 1, since labels are indexed by value - 1.
        this.labelValues = Component.m_237115_(this.messageKey + ".values").getString().split(";");
        m_257544_(builder.tooltip);
        this.m_5695_();
    }

    @Override
    protected void m_5695_() {
        // The product is truncated, e.g. fraction 0.6 with range 1 to 5 gives 1 + (int) 2.4 = 3,
        // so max is reached only at fraction 1.0.
        int value = minValue + (int)(this.f_93577_ * (maxValue - minValue));
        this.m_93666_(
                Component.m_237113_(Component.m_237115_(this.messageKey).getString() + labelValues[value - 1])
        );
    }

    @Override
    protected void m_5697_() {
        // A failed write is retried once with the same computation; the first exception is dropped
        // and only a second failure is logged.
        try {
            int value = minValue + (int)(this.f_93577_ * (maxValue - minValue));
            ModClientConfiguration.updateIntConfigValueFromPath(this.valueConfig, value);
        } catch (Exception e) {
            try {
                int value = minValue + (int)(this.f_93577_ * (maxValue - minValue));
                ModClientConfiguration.updateIntConfigValueFromPath(this.valueConfig, value);
            } catch (Exception e2) {
                BuildHouse.LOGGER.error(e2.getMessage(), e2);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Builder {
        private final ForgeConfigSpec.IntValue valueConfig;
        private final String messageKey;
        private final int minValue;
        private final int maxValue;
        @Nullable
        private Tooltip tooltip;
        private int x;
        private int y;
        /**
         * Without pos or bounds, the slider sits at 0, 0 with this 150 by 20 size.
         */
        private int width = 150;
        private int height = 20;

        public Builder(ForgeConfigSpec.IntValue valueConfig, String messageKey, int minValue, int maxValue) {
            this.valueConfig = valueConfig;
            this.messageKey = messageKey;
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        public Builder pos(int pX, int pY) {
            this.x = pX;
            this.y = pY;
            return this;
        }

        public Builder width(int pWidth) {
            this.width = pWidth;
            return this;
        }

        public Builder size(int pWidth, int pHeight) {
            this.width = pWidth;
            this.height = pHeight;
            return this;
        }

        public Builder bounds(int pX, int pY, int pWidth, int pHeight) {
            return this.pos(pX, pY).size(pWidth, pHeight);
        }

        public Builder tooltip(@Nullable Tooltip pTooltip) {
            this.tooltip = pTooltip;
            return this;
        }

        public IntegerSlider build() {
            return this.build(IntegerSlider::new);
        }

        /**
         * Lets a caller pass another constructor that takes a Builder; build() uses
         * IntegerSlider::new.
         */
        public IntegerSlider build(Function<Builder, IntegerSlider> factory) {
            return factory.apply(this);
        }
    }

}
