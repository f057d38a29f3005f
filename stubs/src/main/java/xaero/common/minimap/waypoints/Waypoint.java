// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package xaero.common.minimap.waypoints;

/** A marked position on the map. */
public class Waypoint {
    private final int x;
    private final int y;
    private final int z;
    private final String name;
    private final String symbol;
    private final int color;
    private final int type;
    private final boolean temporary;

    /** color is an index into ModSettings.ENCHANT_COLORS. */
    public Waypoint(int x, int y, int z, String name, String symbol, int color, int type, boolean temporary) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.name = name;
        this.symbol = symbol;
        this.color = color;
        this.type = type;
        this.temporary = temporary;
    }

    /** The line the settings save for this waypoint. */
    String toLine() {
        return String.join(":", "waypoint", name.replace(":", "§§"), symbol.replace(":", "§§"), String.valueOf(x),
                String.valueOf(y), String.valueOf(z), String.valueOf(color), String.valueOf(type), String.valueOf(temporary));
    }

    @Override
    public String toString() {
        return toLine();
    }
}
