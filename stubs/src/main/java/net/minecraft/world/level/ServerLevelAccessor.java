// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

/** Access to a server level (what structure placement writes into). */
public interface ServerLevelAccessor {
    ServerLevel m_6018_();
}
