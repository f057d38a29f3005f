// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** A text style: nothing is rendered, so no style is kept. */
public class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style();

    /** applyFormat */
    public Style m_131140_(ChatFormatting format) {
        return this;
    }
}
