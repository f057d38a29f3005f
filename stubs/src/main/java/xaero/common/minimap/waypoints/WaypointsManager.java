// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package xaero.common.minimap.waypoints;

/** The waypoints of the session's current world. */
public class WaypointsManager {
    private final WaypointWorld currentWorld = new WaypointWorld("default");

    public WaypointWorld getCurrentWorld() {
        return currentWorld;
    }

    /** The current set of the current world. */
    public WaypointSet getWaypoints() {
        return currentWorld.getCurrentSet();
    }
}
