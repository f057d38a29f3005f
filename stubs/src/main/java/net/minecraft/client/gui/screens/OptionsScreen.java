// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** The vanilla options screen; the stand-in has no options of its own, the mod adds its button. */
public class OptionsScreen extends Screen {
    public OptionsScreen() {
        super(Component.m_237115_("options.title"));
    }
}
