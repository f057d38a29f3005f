/*
 * Drains waypoint data queued by the compatibility plugin on client ticks, adds each entry to the
 * minimap's current waypoint list, then saves that list once. It reaches the minimap through the
 * client player's network handler, so it does nothing until a player exists.
 */
package com.galvovia.buildhouse.thirdparty.xaerosworldmap;

import com.galvovia.buildhouse.BuildHouse;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xaero.common.XaeroMinimapSession;
import xaero.common.core.IXaeroMinimapClientPlayNetHandler;
import xaero.common.minimap.waypoints.Waypoint;
import xaero.common.minimap.waypoints.WaypointsManager;
import xaero.common.settings.ModSettings;
import xaero.minimap.XaeroMinimap;

@Mod.EventBusSubscriber(modid = "buildhouse", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class XaerosWorldMapModClientEvent {
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Returns early when Minecraft.m_91087_().f_91074_ is null or the queue is empty;
        // otherwise the handler runs in both tick phases.
        if ((event.phase == TickEvent.Phase.END && event.side.isClient() && Minecraft.m_91087_().f_91074_ == null) || Minecraft.m_91087_().f_91074_ == null || XaerosWorldMapModCompatPlugin.WAYPOINT_QUEUE.isEmpty()) {
            return;
        }
        // The cast of f_108617_ to the minimap's handler interface is what exposes the minimap
        // session and its waypoint manager.
        IXaeroMinimapClientPlayNetHandler netHandler = (IXaeroMinimapClientPlayNetHandler) Minecraft.m_91087_().f_91074_.f_108617_;
        final XaeroMinimapSession session = netHandler.getXaero_minimapSession();
        WaypointsManager waypointsManager = session.getWaypointsManager();
        try {
            while (!XaerosWorldMapModCompatPlugin.WAYPOINT_QUEUE.isEmpty()) {
                // A null poll returns straight away, which also skips the save below for entries
                // already added this tick.
                WaypointData wp = XaerosWorldMapModCompatPlugin.WAYPOINT_QUEUE.poll();
                if (wp == null) {
                    return;
                }
                // The waypoint sits 2 blocks above the stored position and uses the name's first
                // character as its initials. Its colour is a random index from 0 up to
                // ModSettings.ENCHANT_COLORS.length minus 1.
                Waypoint waypoint = new Waypoint(wp.pos().m_123341_(), wp.pos().m_123342_() + 2, wp.pos().m_123343_(), wp.name(), wp.name().substring(0, 1), (int) (Math.random() * ModSettings.ENCHANT_COLORS.length), 0, false);

                waypointsManager.getWaypoints().getList().add(waypoint);
            }

            // Saving happens once per drained batch; an IOException from it is logged rather than
            // thrown.
            XaeroMinimap.instance.getSettings().saveWaypoints(waypointsManager.getCurrentWorld());
        } catch (IOException error) {
            BuildHouse.LOGGER.error(error.getMessage(), error);
        }
    }
}
