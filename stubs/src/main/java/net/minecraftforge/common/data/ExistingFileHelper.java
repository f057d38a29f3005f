// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.common.data;

/** Forge checks that referenced files (textures, parent models) exist; the stand-in checks nothing. */
public class ExistingFileHelper {
}
