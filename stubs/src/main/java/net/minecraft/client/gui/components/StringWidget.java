// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/** One line of text, sized to the text. */
public class StringWidget extends AbstractWidget {
    public StringWidget(Component message, Font font) {
        super(0, 0, font.m_92895_(message.getString()), font.f_92710_, message);
    }

    /** alignCenter: alignment only matters when drawing, so nothing changes here. */
    public StringWidget m_267729_() {
        return this;
    }
}
