// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

/** minecraft:set_count. */
public class SetItemCountFunction extends LootItemConditionalFunction {
    private final NumberProvider value;

    SetItemCountFunction(List<LootItemCondition> conditions, NumberProvider value) {
        super(conditions, "minecraft:set_count");
        this.value = value;
    }

    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider value) {
        return m_80683_(c -> new SetItemCountFunction(c, value));
    }

    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) {
        // The game sets the count on the same stack, clamped to its max size; this makes a new
        // unclamped stack.
        return new ItemStack(stack.m_41720_(), value.m_142683_(context));
    }

    @Override
    protected void writeFields(JsonObject json) {
        json.add("count", value.toJson());
        json.addProperty("add", false);
    }
}
