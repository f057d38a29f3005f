// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.multiplayer;

import xaero.common.XaeroMinimapSession;
import xaero.common.core.IXaeroMinimapClientPlayNetHandler;

/** The client's connection to a server; the map mod keeps its session on it. */
public class ClientPacketListener implements IXaeroMinimapClientPlayNetHandler {
    private final XaeroMinimapSession minimapSession = new XaeroMinimapSession();

    @Override
    public XaeroMinimapSession getXaero_minimapSession() {
        return minimapSession;
    }
}
