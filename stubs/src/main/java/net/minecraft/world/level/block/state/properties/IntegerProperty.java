// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block.state.properties;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Optional;

/** A property holding an int between min and max. */
public class IntegerProperty extends Property<Integer> {
    private final ImmutableList<Integer> values;

    protected IntegerProperty(String name, int min, int max) {
        super(name);
        ImmutableList.Builder<Integer> b = ImmutableList.builder();
        for (int i = min; i <= max; i++) {
            b.add(i);
        }
        this.values = b.build();
    }

    /**
     * Unlike Minecraft, which throws for a negative min or a max not above min, this stub takes
     * any range.
     */
    public static IntegerProperty m_61631_(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public Collection<Integer> m_6908_() {
        return values;
    }

    @Override
    public String m_6940_(Integer value) {
        return value.toString();
    }

    @Override
    public Optional<Integer> m_6215_(String value) {
        try {
            Integer i = Integer.valueOf(value);
            return values.contains(i) ? Optional.of(i) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }
}
