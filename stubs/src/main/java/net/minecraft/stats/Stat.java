// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.stats;

/** One statistic: the value (an item, ...) a StatType counts. One instance per pair. */
public class Stat<T> {
    private final T value;

    Stat(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Stat[" + value + "]";
    }
}
