// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The "has the item in the inventory" advancement trigger. */
public class InventoryChangeTrigger {
    /** The trigger's conditions: one item predicate (items or a tag, and a count). */
    public static class TriggerInstance {
        private final JsonObject itemPredicate;

        /** Host side: the item predicate as JSON. */
        public TriggerInstance(JsonObject itemPredicate) {
            this.itemPredicate = itemPredicate;
        }

        /** Host side: the criterion JSON. */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("trigger", "minecraft:inventory_changed");
            JsonObject conditions = new JsonObject();
            JsonArray items = new JsonArray();
            items.add(itemPredicate);
            conditions.add("items", items);
            json.add("conditions", conditions);
            return json;
        }
    }
}
