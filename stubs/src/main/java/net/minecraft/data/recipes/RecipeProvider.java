// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** Writes data/<ns>/recipes/<path>.json and the recipe's advancement for every recipe built. */
public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    private final PackOutput.PathProvider advancementPathProvider;

    public RecipeProvider(PackOutput output) {
        this.recipePathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        this.advancementPathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Set<Object> ids = new HashSet<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.m_6445_())) throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            DataProvider.m_253162_(output, recipe.m_125966_(), recipePathProvider.m_245731_(recipe.m_6445_()));
            JsonObject advancement = recipe.m_5860_();
            if (advancement != null) {
                DataProvider.m_253162_(output, advancement, advancementPathProvider.m_245731_(recipe.m_6448_()));
            }
        });
        // Each file is written at once while the recipes are built, and a future that is already
        // complete is returned. Minecraft instead gathers one future per saved file and returns
        // them combined with CompletableFuture.allOf.
        return CompletableFuture.completedFuture(null);
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static String m_176632_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }

    protected static InventoryChangeTrigger.TriggerInstance m_176520_(MinMaxBounds.Ints count, ItemLike item) {
        JsonObject predicate = new JsonObject();
        JsonArray items = new JsonArray();
        items.add(String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_())));
        predicate.add("items", items);
        if (!count.toJson().isJsonNull()) predicate.add("count", count.toJson());
        return new InventoryChangeTrigger.TriggerInstance(predicate);
    }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return m_176520_(MinMaxBounds.Ints.f_55364_, item);
    }

    protected static InventoryChangeTrigger.TriggerInstance m_206406_(TagKey<Item> tag) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("tag", tag.f_203868_().toString());
        return new InventoryChangeTrigger.TriggerInstance(predicate);
    }
}
