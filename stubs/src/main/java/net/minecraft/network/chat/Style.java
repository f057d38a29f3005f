// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** A text style: only the colour is kept, nothing is rendered. Immutable. */
public class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style(null);

    private final ChatFormatting color;

    private Style(ChatFormatting color) {
        this.color = color;
    }

    /** applyFormat */
    public Style m_131140_(ChatFormatting format) {
        return new Style(format);
    }
}
