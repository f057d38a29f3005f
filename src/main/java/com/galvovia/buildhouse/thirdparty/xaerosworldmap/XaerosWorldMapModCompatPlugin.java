/*
 * Turns capsule activation messages into waypoint data on a shared queue that the client tick
 * handler drains. This only happens when the minimap mod's class was found.
 */
package com.galvovia.buildhouse.thirdparty.xaerosworldmap;

import com.galvovia.buildhouse.thirdparty.ModServiceCompatPlugin;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.network.chat.Component;

public class XaerosWorldMapModCompatPlugin extends ModServiceCompatPlugin implements IXaerosWorldMapModCompatPlugin {

    public static final IXaerosWorldMapModCompatPlugin Instance = new XaerosWorldMapModCompatPlugin();
    public static final Queue<WaypointData> WAYPOINT_QUEUE = new ConcurrentLinkedQueue<>();

    private static final String invalid = "invalid";

    private XaerosWorldMapModCompatPlugin() {
        super("xaero.common.IXaeroMinimap");
    }

    @Override
    public void handlePacket(ICapsuleActivatedPacket msg) {
        if (!this.isServiceActive() || msg == null) {
            return;
        }

        String name = msg.name();
        // An empty name is replaced by the translated text of structure.buildhouse.empty_name. The
        // invalid check comes after that, so any name equal to invalid, including a translated
        // one, is dropped.
        if (name.isEmpty()) {
            name = Component.m_237115_("structure.buildhouse.empty_name").getString();
        }
        if (name.equals(invalid)) {
            return;
        }
        WAYPOINT_QUEUE.add(new WaypointData(msg.position(), name));
    }
}
