// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package xaero.common.minimap.waypoints;

import java.util.LinkedHashMap;
import java.util.Map;

/** The waypoint sets of one world; one of them is current. */
public class WaypointWorld {
    private final String id;
    private final Map<String, WaypointSet> sets = new LinkedHashMap<>();
    private final WaypointSet current;

    public WaypointWorld(String id) {
        this.id = id;
        this.current = new WaypointSet("gui.xaero_default");
        sets.put(current.getName(), current);
    }

    public String getId() {
        return id;
    }

    public Map<String, WaypointSet> getSets() {
        return sets;
    }

    public WaypointSet getCurrentSet() {
        return current;
    }
}
