// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

/** Only the name of the set (it becomes the table's "type"). */
public record LootContextParamSet(ResourceLocation name) {
}
