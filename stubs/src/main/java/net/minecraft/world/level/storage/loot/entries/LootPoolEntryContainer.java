// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    protected final List<LootItemCondition> conditions;

    protected LootPoolEntryContainer(List<LootItemCondition> conditions) {
        this.conditions = List.copyOf(conditions);
    }

    protected final boolean canRun(LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return false;
        return true;
    }

    /** Host side: adds the weighted choices this entry offers; false when its conditions fail. */
    public abstract boolean expand(LootContext context, List<LootPoolSingletonContainer> choices);

    /** Host side: the entry as loot JSON. */
    public abstract JsonObject toJson();

    public abstract static class Builder<T extends Builder<T>> {
        protected final List<LootItemCondition> conditions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return (T) this;
        }

        /** Groups this entry with another: both stay separate weighted choices of the pool. */
        public EntryGroup.Builder m_142719_(Builder<?> other) {
            return new EntryGroup.Builder(this, other);
        }

        public abstract LootPoolEntryContainer m_7512_();
    }
}
