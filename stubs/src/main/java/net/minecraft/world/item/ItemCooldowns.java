// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** A player's item cooldowns, counted in ticks. */
public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    /** isOnCooldown */
    public synchronized boolean m_41519_(Item item) {
        return endTicks.containsKey(item);
    }

    /** addCooldown */
    public synchronized void m_41524_(Item item, int ticks) {
        if (ticks > 0) {
            endTicks.put(item, tickCount + ticks);
        }
    }

    /** tick: one tick passes (the player's tick calls it). */
    public synchronized void m_41518_() {
        tickCount++;
        endTicks.values().removeIf(end -> end <= tickCount);
    }
}
