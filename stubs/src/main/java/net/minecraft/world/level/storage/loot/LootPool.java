// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final NumberProvider rolls;
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;

    LootPool(NumberProvider rolls, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions) {
        this.rolls = rolls;
        this.entries = List.copyOf(entries);
        this.conditions = List.copyOf(conditions);
    }

    public static Builder m_79043_() {
        return new Builder();
    }

    /** Host side: each roll picks one expanded entry by weight and adds what it creates. */
    void addRandomItems(List<ItemStack> loot, LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return;
        for (int n = rolls.m_142683_(context); n > 0; n--) {
            List<LootPoolSingletonContainer> choices = new ArrayList<>();
            entries.forEach(e -> e.expand(context, choices));
            // Only the plain weights are summed, whereas the game counts each choice as weight
            // plus quality times luck, floored and never below zero.
            int total = choices.stream().mapToInt(LootPoolSingletonContainer::weight).sum();
            if (total <= 0) continue;
            int pick = context.m_230907_().m_188503_(total);
            for (LootPoolSingletonContainer choice : choices) {
                pick -= choice.weight();
                if (pick < 0) {
                    // The game also runs the pool's own functions on each created item; this pool
                    // has none.
                    choice.createItems(loot, context);
                    break;
                }
            }
        }
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("rolls", rolls.toJson());
        // Always written as 0 and no bonus rolls are made here; the game adds floor(bonus_rolls
        // times luck) rolls.
        json.addProperty("bonus_rolls", 0.0);
        JsonArray array = new JsonArray();
        entries.forEach(e -> array.add(e.toJson()));
        json.add("entries", array);
        LootItemCondition.addTo(json, conditions);
        return json;
    }

    public static class Builder {
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.m_7512_());
            return this;
        }

        public Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return this;
        }

        public LootPool m_79082_() {
            return new LootPool(rolls, entries, conditions);
        }
    }
}
