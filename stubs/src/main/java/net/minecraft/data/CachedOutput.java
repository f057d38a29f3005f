// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

/** Where providers write their files. */
public interface CachedOutput {
    void m_213871_(Path path, byte[] data) throws IOException;
}
