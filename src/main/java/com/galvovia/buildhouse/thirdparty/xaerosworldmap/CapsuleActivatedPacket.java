/*
 * Immutable name and position pair implementing the capsule activation message contract.
 */
package com.galvovia.buildhouse.thirdparty.xaerosworldmap;

import net.minecraft.core.BlockPos;

public record CapsuleActivatedPacket(String name, BlockPos position) implements ICapsuleActivatedPacket {
}
