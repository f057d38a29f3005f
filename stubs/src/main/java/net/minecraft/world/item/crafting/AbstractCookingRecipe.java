// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item.crafting;

/** A furnace-type recipe (only its type is used, by the serializers). */
public abstract class AbstractCookingRecipe {
}
