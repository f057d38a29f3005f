// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    /** ITEM_USED: times an item was used. */
    public static final StatType<Item> f_12982_ = new StatType<>();
}
