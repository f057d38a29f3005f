// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    RecipeBuilder m_126132_(String criterionName, InventoryChangeTrigger.TriggerInstance trigger);

    RecipeBuilder m_126145_(String group);

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id);

    /** Saves under the result item's id. */
    default void m_176498_(Consumer<FinishedRecipe> writer) {
        m_126140_(writer, m_176493_(m_142372_()));
    }

    /**
     * The game throws when the given id equals the default one from m_176498_, but this stub
     * accepts it.
     */
    default void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        m_126140_(writer, new ResourceLocation(id));
    }

    static ResourceLocation m_176493_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_());
    }

    /**
     * Host side: the finished recipe, its JSON starting with the group (when set) and category,
     * with its unlocking advancement (unlocked by any criterion, or by knowing the recipe); throws
     * when no criterion was given.
     */
    static FinishedRecipe finish(ResourceLocation id, RecipeSerializer<?> type, RecipeCategory category, String group,
                                 Map<String, InventoryChangeTrigger.TriggerInstance> criteria, Consumer<JsonObject> data) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        JsonObject all = new JsonObject();
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject recipe = new JsonObject();
        recipe.addProperty("recipe", id.toString());
        unlocked.add("conditions", recipe);
        all.add("has_the_recipe", unlocked);
        JsonArray requirement = new JsonArray();
        criteria.forEach((name, trigger) -> { all.add(name, trigger.toJson()); requirement.add(name); });
        requirement.add("has_the_recipe");
        advancement.add("criteria", all);
        JsonArray requirements = new JsonArray();
        requirements.add(requirement);
        advancement.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        advancement.add("rewards", rewards);
        advancement.addProperty("sends_telemetry_event", false);
        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + category.m_247710_() + "/" + id.m_135815_());
        return new FinishedRecipe() {
            public void m_7917_(JsonObject json) {
                if (group != null && !group.isEmpty()) json.addProperty("group", group);
                json.addProperty("category", "misc");
                data.accept(json);
            }
            public ResourceLocation m_6445_() { return id; }
            public RecipeSerializer<?> m_6637_() { return type; }
            public JsonObject m_5860_() { return advancement; }
            public ResourceLocation m_6448_() { return advancementId; }
        };
    }

    /** Host side: {"item": id} plus "count" when it is not 1. */
    static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        if (count > 1) json.addProperty("count", count);
        return json;
    }
}
