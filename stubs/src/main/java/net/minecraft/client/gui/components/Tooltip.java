// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** A widget's hover text; kept, never shown. */
public class Tooltip {
    private final Component message;

    private Tooltip(Component message) {
        this.message = message;
    }

    /** create */
    public static Tooltip m_257550_(Component message) {
        return new Tooltip(message);
    }

    /** Host side: the text this tooltip shows. */
    public Component getMessage() {
        return message;
    }
}
