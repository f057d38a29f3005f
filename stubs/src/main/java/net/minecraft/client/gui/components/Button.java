// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** A button: a click on it calls its OnPress. */
public class Button extends AbstractWidget {
    private final OnPress onPress;

    protected Button(Builder builder) {
        super(builder.x, builder.y, builder.width, builder.height, builder.message);
        this.onPress = builder.onPress;
        m_257544_(builder.tooltip);
    }

    /** builder */
    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    @Override
    protected void m_5716_(double mouseX, double mouseY) {
        // Clicking a button here only calls its OnPress. In Minecraft, a left click on a button
        // also plays the click sound first, which this stub never does.
        onPress.m_93750_(this);
    }

    public interface OnPress {
        void m_93750_(Button button);
    }

    /** Defaults: at 0,0, 150 wide and 20 high, no tooltip. */
    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private Tooltip tooltip;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        public Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** bounds */
        public Builder m_252987_(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /** width */
        public Builder m_252780_(int width) {
            this.width = width;
            return this;
        }

        /** tooltip */
        public Builder m_257505_(Tooltip tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        /** build */
        public Button m_253136_() {
            return new Button(this);
        }
    }
}
