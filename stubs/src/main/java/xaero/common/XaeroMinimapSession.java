// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package xaero.common;

import xaero.common.minimap.waypoints.WaypointsManager;

/** The map mod's state for one connection to a world: its waypoints. */
public class XaeroMinimapSession {
    private final WaypointsManager waypointsManager = new WaypointsManager();

    public WaypointsManager getWaypointsManager() {
        return waypointsManager;
    }
}
