// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

/** A named block-state property with a fixed set of values. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    /** The property's name (the key in a structure palette's "Properties"). */
    public String m_61708_() {
        return name;
    }

    /** Every value the property can take, in order. */
    public abstract Collection<T> m_6908_();

    /** The value's name as written in data. */
    public abstract String m_6940_(T value);

    /** Parses a value name; empty when it is not one of this property's values. */
    public abstract Optional<T> m_6215_(String value);

    @Override
    public String toString() {
        return name;
    }
}
