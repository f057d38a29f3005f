// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/** minecraft:group: every child that passes is offered. */
public class EntryGroup extends CompositeEntryBase {
    EntryGroup(List<LootPoolEntryContainer> children, List<LootItemCondition> conditions) {
        super(children, conditions, "minecraft:group");
    }

    @Override
    public boolean expand(LootContext context, List<LootPoolSingletonContainer> choices) {
        if (!canRun(context)) return false;
        children.forEach(c -> c.expand(context, choices));
        return true;
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();

        Builder(LootPoolEntryContainer.Builder<?>... entries) {
            this.entries.addAll(List.of(entries));
        }

        @Override
        public Builder m_142719_(LootPoolEntryContainer.Builder<?> other) {
            entries.add(other);
            return this;
        }

        @Override
        public LootPoolEntryContainer m_7512_() {
            return new EntryGroup(entries.stream().<LootPoolEntryContainer>map(LootPoolEntryContainer.Builder::m_7512_).toList(), conditions);
        }
    }
}
