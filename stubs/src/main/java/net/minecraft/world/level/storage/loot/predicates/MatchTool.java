// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;

/** minecraft:match_tool with a predicate given as JSON; rolls carry no tool, so it fails. */
public class MatchTool implements LootItemCondition {
    private final JsonObject predicate;

    /** Host side. */
    public MatchTool(JsonObject predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean test(LootContext context) {
        return false;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:match_tool");
        json.add("predicate", predicate);
        return json;
    }
}
