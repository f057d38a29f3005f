// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * Text wrapped to a maximum width: as wide as the text up to that width, one line high per
 * started maximum width of text. Centring and colour only matter when drawing.
 */
public class MultiLineTextWidget extends AbstractWidget {
    private final Font font;
    private int maxWidth = Integer.MAX_VALUE;

    public MultiLineTextWidget(Component message, Font font) {
        super(0, 0, 0, 0, message);
        this.font = font;
        resize();
    }

    /** setMaxWidth */
    public MultiLineTextWidget m_269098_(int maxWidth) {
        this.maxWidth = maxWidth;
        resize();
        return this;
    }

    /** setCentered */
    public MultiLineTextWidget m_269484_(boolean centered) {
        return this;
    }

    /** setColor */
    public MultiLineTextWidget m_269033_(int color) {
        return this;
    }

    @Override
    public void m_93666_(Component message) {
        super.m_93666_(message);
        resize();
    }

    private void resize() {
        int textWidth = font.m_92895_(m_6035_().getString());
        int max = Math.max(1, maxWidth);
        int lines = (int) Math.max(1, (textWidth + max - 1L) / max);
        m_93674_(Math.min(textWidth, max));
        setHeight(lines * font.f_92710_);
    }
}
