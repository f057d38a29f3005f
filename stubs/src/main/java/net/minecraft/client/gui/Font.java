// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui;

/** Text metrics for laying out text widgets: every character is 6 wide, a line 9 high. */
public class Font {
    /** lineHeight */
    public final int f_92710_ = 9;

    /** width */
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
