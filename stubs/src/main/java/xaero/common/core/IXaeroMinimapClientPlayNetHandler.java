// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package xaero.common.core;

import xaero.common.XaeroMinimapSession;

/** Implemented by the client's connection (ClientPacketListener): the map session of that connection. */
public interface IXaeroMinimapClientPlayNetHandler {
    XaeroMinimapSession getXaero_minimapSession();
}
