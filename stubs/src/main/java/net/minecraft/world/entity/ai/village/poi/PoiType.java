// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;

/**
 * A point of interest (a villager's work station): the block states that are one, how many
 * villagers may claim it and how far it reaches.
 */
public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {
}
