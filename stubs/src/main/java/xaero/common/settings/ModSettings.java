// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package xaero.common.settings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;

import xaero.common.minimap.waypoints.Waypoint;
import xaero.common.minimap.waypoints.WaypointSet;
import xaero.common.minimap.waypoints.WaypointWorld;

/** The map mod's settings; saves waypoints as text in the game dir. */
public class ModSettings {
    /** Waypoint colours (the 16 chat colours); a waypoint's color is an index into this. */
    public static final int[] ENCHANT_COLORS = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00,
            0xAAAAAA, 0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};

    /** Where a world's waypoints are saved: {@code <game dir>/xaero/minimap/<world id>/waypoints.txt}. */
    public static Path waypointsFile(WaypointWorld world) {
        return FMLPaths.GAMEDIR.get().resolve("xaero").resolve("minimap").resolve(world.getId()).resolve("waypoints.txt");
    }

    /** Writes every set of the world: a "sets:" line, then one "waypoint:..." line per waypoint (with its set name). */
    public void saveWaypoints(WaypointWorld world) throws IOException {
        List<String> lines = new ArrayList<>();
        lines.add("sets:" + String.join(":", world.getSets().keySet()));
        for (WaypointSet set : world.getSets().values()) {
            for (Waypoint w : set.getList()) {
                lines.add(w + ":" + set.getName());
            }
        }
        Path file = waypointsFile(world);
        Files.createDirectories(file.getParent());
        Files.write(file, lines);
    }
}
