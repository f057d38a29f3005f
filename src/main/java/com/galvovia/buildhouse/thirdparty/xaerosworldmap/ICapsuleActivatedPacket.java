/*
 * Read-only view of a capsule activation: a display name and a block position.
 */
package com.galvovia.buildhouse.thirdparty.xaerosworldmap;

import net.minecraft.core.BlockPos;

public interface ICapsuleActivatedPacket {
    String name();

    BlockPos position();
}
