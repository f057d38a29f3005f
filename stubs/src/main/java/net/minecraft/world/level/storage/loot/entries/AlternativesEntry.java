// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/** minecraft:alternatives: only the first child whose conditions pass is offered. */
public class AlternativesEntry extends CompositeEntryBase {
    AlternativesEntry(List<LootPoolEntryContainer> children, List<LootItemCondition> conditions) {
        super(children, conditions, "minecraft:alternatives");
    }

    @Override
    public boolean expand(LootContext context, List<LootPoolSingletonContainer> choices) {
        if (!canRun(context)) return false;
        for (LootPoolEntryContainer child : children) if (child.expand(context, choices)) break;
        // This returns true even when no child passed, whereas in the game such an entry counts as
        // failed, so an enclosing alternatives entry moves on to its next child.
        return true;
    }

    public static Builder m_79395_(LootPoolEntryContainer.Builder<?>... children) {
        return new Builder(children);
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> entries;

        Builder(LootPoolEntryContainer.Builder<?>... entries) {
            this.entries = List.of(entries);
        }

        @Override
        public LootPoolEntryContainer m_7512_() {
            return new AlternativesEntry(entries.stream().<LootPoolEntryContainer>map(LootPoolEntryContainer.Builder::m_7512_).toList(), conditions);
        }
    }
}
