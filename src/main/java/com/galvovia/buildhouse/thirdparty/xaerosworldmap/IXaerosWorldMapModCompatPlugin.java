/*
 * Accepts capsule activation messages for the world map integration.
 */
package com.galvovia.buildhouse.thirdparty.xaerosworldmap;

public interface IXaerosWorldMapModCompatPlugin {
    void handlePacket(ICapsuleActivatedPacket message);
}
