// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/** An entry that creates items itself, with a weight and item functions. */
public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected final int weight;
    protected final List<LootItemFunction> functions;

    protected LootPoolSingletonContainer(int weight, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(conditions);
        this.weight = weight;
        this.functions = List.copyOf(functions);
    }

    /** Host side. */
    public int weight() {
        return weight;
    }

    /** Creates the base stacks (before functions). */
    protected abstract List<ItemStack> m_6948_(LootContext context);

    /** Host side: creates the stacks and runs every function on each of them. */
    public void createItems(List<ItemStack> loot, LootContext context) {
        for (ItemStack stack : m_6948_(context)) {
            for (LootItemFunction f : functions) stack = f.apply(stack, context);
            loot.add(stack);
        }
    }

    @Override
    public boolean expand(LootContext context, List<LootPoolSingletonContainer> choices) {
        if (!canRun(context)) return false;
        choices.add(this);
        return true;
    }

    /** Host side: the fields after the entry type (e.g. the item name). */
    protected abstract void writeFields(JsonObject json);

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        writeFields(json);
        if (weight != 1) json.addProperty("weight", weight);
        if (!functions.isEmpty()) {
            JsonArray array = new JsonArray();
            functions.forEach(f -> array.add(f.toJson()));
            json.add("functions", array);
        }
        LootItemCondition.addTo(json, conditions);
        return json;
    }

    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T>
            implements FunctionUserBuilder<T> {
        protected int weight = 1;
        protected final List<LootItemFunction> functions = new ArrayList<>();

        @Override
        @SuppressWarnings("unchecked")
        public T m_79078_(LootItemFunction.Builder function) {
            functions.add(function.m_7453_());
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T m_79707_(int weight) {
            this.weight = weight;
            return (T) this;
        }
    }
}
