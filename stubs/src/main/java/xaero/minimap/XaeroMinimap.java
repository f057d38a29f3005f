// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package xaero.minimap;

import xaero.common.IXaeroMinimap;
import xaero.common.settings.ModSettings;

/** The map mod's main object. */
public class XaeroMinimap implements IXaeroMinimap {
    public static XaeroMinimap instance = new XaeroMinimap();

    private final ModSettings settings = new ModSettings();

    public ModSettings getSettings() {
        return settings;
    }
}
