// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

/** Every state an owner (a block) can take: one per combination of its properties' values. */
public class StateDefinition<O, S> {
    private final ImmutableMap<String, Property<?>> properties;
    private final ImmutableList<S> states;
    private final Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();

    private StateDefinition(O owner, Map<String, Property<?>> properties,
                            BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
        this.properties = ImmutableMap.copyOf(properties);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.m_6908_()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        ImmutableList.Builder<S> b = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> c : combos) {
            S s = factory.apply(owner, ImmutableMap.copyOf(c));
            byValues.put(c, s);
            b.add(s);
        }
        this.states = b.build();
    }

    /** All states; the first one is the owner's default. */
    public ImmutableList<S> m_61056_() {
        return states;
    }

    /** The property with this name, or null. */
    public Property<?> m_61081_(String name) {
        return properties.get(name);
    }

    /** The state holding exactly these values (used by BlockState's setter). */
    S byValues(Map<Property<?>, Comparable<?>> values) {
        return byValues.get(values);
    }

    /** Collects the properties an owner declares. */
    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... props) {
            for (Property<?> p : props) {
                properties.put(p.m_61708_(), p);
            }
            return this;
        }

        /** Builds the definition; factory makes one state from the owner and its values. */
        public StateDefinition<O, S> m_61101_(BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
