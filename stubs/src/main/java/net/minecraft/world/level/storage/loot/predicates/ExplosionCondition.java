// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;

/** minecraft:survives_explosion; the stand-in's rolls have no explosion, so it passes. */
public class ExplosionCondition implements LootItemCondition {
    public static LootItemCondition.Builder m_81661_() {
        return ExplosionCondition::new;
    }

    @Override
    public boolean test(LootContext context) {
        return true;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:survives_explosion");
        return json;
    }
}
