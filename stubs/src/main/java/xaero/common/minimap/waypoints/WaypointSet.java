// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package xaero.common.minimap.waypoints;

import java.util.ArrayList;

/** A named list of waypoints in one world. */
public class WaypointSet {
    private final String name;
    private final ArrayList<Waypoint> list = new ArrayList<>();

    public WaypointSet(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Waypoint> getList() {
        return list;
    }
}
