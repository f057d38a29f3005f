// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;

/** minecraft:block_state_property; rolls carry no block state, so it fails. */
public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    private final String block;
    private final JsonObject properties;

    /** Host side. */
    public LootItemBlockStatePropertyCondition(String block, JsonObject properties) {
        this.block = block;
        this.properties = properties;
    }

    @Override
    public boolean test(LootContext context) {
        return false;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", block);
        json.add("properties", properties);
        return json;
    }
}
