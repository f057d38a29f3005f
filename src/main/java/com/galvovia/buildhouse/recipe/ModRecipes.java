/*
 * Creates a deferred register for recipe serializers under the buildhouse namespace; register
 * attaches it to the given event bus so anything added to SERIALIZERS gets registered.
 */
package com.galvovia.buildhouse.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "buildhouse");

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }

}
