// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Reads and writes one type of recipe; here only its registered id (the recipe "type") is used. */
public interface RecipeSerializer<T> {
    RecipeSerializer<?> f_44076_ = m_44098_("crafting_shaped", new RecipeSerializer<Object>() { });
    RecipeSerializer<?> f_44077_ = m_44098_("crafting_shapeless", new RecipeSerializer<Object>() { });
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = m_44098_("smelting", new RecipeSerializer<>() { });
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = m_44098_("blasting", new RecipeSerializer<>() { });

    static <S extends RecipeSerializer<T>, T> S m_44098_(String name, S serializer) {
        ForgeRegistries.RECIPE_SERIALIZERS.register(new ResourceLocation(name), serializer);
        return serializer;
    }
}
