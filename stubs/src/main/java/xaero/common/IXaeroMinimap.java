// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package xaero.common;

/** The map mod itself; its presence on the class path tells other mods the map mod is loaded. */
public interface IXaeroMinimap {
}
