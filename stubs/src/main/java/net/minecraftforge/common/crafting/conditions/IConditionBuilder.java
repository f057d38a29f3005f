// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.common.crafting.conditions;

/** Helpers for recipe conditions; the mod uses none of them. */
public interface IConditionBuilder {
}
