// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

/** A recipe ready to be written: its JSON, id, type and unlocking advancement. */
public interface FinishedRecipe {
    void m_7917_(JsonObject json);

    ResourceLocation m_6445_();

    RecipeSerializer<?> m_6637_();

    JsonObject m_5860_();

    ResourceLocation m_6448_();

    /** The recipe JSON: "type" (the serializer's id), then the recipe's data. */
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_6637_())));
        m_7917_(json);
        return json;
    }
}
