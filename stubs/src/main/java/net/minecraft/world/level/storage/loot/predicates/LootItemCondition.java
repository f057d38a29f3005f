// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    /** Host side: the condition as loot JSON ({"condition": type, ...}). */
    JsonObject toJson();

    /** Host side: adds a "conditions" array to json when there are any. */
    static void addTo(JsonObject json, List<LootItemCondition> conditions) {
        if (conditions.isEmpty()) return;
        JsonArray array = new JsonArray();
        conditions.forEach(c -> array.add(c.toJson()));
        json.add("conditions", array);
    }

    interface Builder {
        LootItemCondition m_6409_();
    }
}
