// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/** A loot function that runs only when its conditions pass. */
public abstract class LootItemConditionalFunction implements LootItemFunction {
    protected final List<LootItemCondition> predicates;
    private final String type;

    protected LootItemConditionalFunction(List<LootItemCondition> predicates, String type) {
        this.predicates = predicates;
        this.type = type;
    }

    protected abstract ItemStack m_7372_(ItemStack stack, LootContext context);

    @Override
    public final ItemStack apply(ItemStack stack, LootContext context) {
        for (LootItemCondition c : predicates) if (!c.test(context)) return stack;
        return m_7372_(stack, context);
    }

    /** Host side: the function's own fields after its type. */
    protected void writeFields(JsonObject json) {
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", type);
        writeFields(json);
        LootItemCondition.addTo(json, predicates);
        return json;
    }

    protected static Builder<?> m_80683_(Function<List<LootItemCondition>, LootItemFunction> constructor) {
        return new DummyBuilder(constructor);
    }

    /** Host side: a function that changes nothing, written with its type and fields. */
    protected static Builder<?> simple(String type, JsonObject fields) {
        return m_80683_(c -> new LootItemConditionalFunction(c, type) {
            // The stack comes back unchanged, so apply_bonus, explosion_decay and enchant_randomly
            // built this way never affect rolls, unlike the game's functions, which can change the
            // count or enchantments.
            protected ItemStack m_7372_(ItemStack stack, LootContext context) { return stack; }
            protected void writeFields(JsonObject json) { fields.entrySet().forEach(e -> json.add(e.getKey(), e.getValue())); }
        });
    }

    public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder {
        protected final List<LootItemCondition> conditions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.m_6409_());
            return (T) this;
        }
    }

    static final class DummyBuilder extends Builder<DummyBuilder> {
        private final Function<List<LootItemCondition>, LootItemFunction> constructor;

        DummyBuilder(Function<List<LootItemCondition>, LootItemFunction> constructor) {
            this.constructor = constructor;
        }

        @Override
        public LootItemFunction m_7453_() {
            return constructor.apply(List.copyOf(conditions));
        }
    }
}
