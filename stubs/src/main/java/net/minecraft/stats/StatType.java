// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.stats;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A kind of statistic; one Stat per value, so a Stat can key a player's counters. */
public class StatType<T> {
    private final Map<T, Stat<T>> stats = new ConcurrentHashMap<>();

    /** get */
    public Stat<T> m_12902_(T value) {
        return stats.computeIfAbsent(value, v -> new Stat<>(v));
    }
}
