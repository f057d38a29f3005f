// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/** An entry made of child entries. */
public abstract class CompositeEntryBase extends LootPoolEntryContainer {
    protected final List<LootPoolEntryContainer> children;
    private final String type;

    protected CompositeEntryBase(List<LootPoolEntryContainer> children, List<LootItemCondition> conditions, String type) {
        super(conditions);
        this.children = List.copyOf(children);
        this.type = type;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        JsonArray array = new JsonArray();
        children.forEach(c -> array.add(c.toJson()));
        json.add("children", array);
        LootItemCondition.addTo(json, conditions);
        return json;
    }
}
