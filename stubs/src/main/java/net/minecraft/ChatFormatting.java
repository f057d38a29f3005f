// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft;

/** Text colours the mod uses; kept in a component's style, never rendered. */
public enum ChatFormatting {
    BLUE, AQUA, GOLD, WHITE
}
