/*
 * Immutable position and label queued for creation as a minimap waypoint.
 */
package com.galvovia.buildhouse.thirdparty.xaerosworldmap;

import net.minecraft.core.BlockPos;

public record WaypointData(BlockPos pos, String name) {

}
