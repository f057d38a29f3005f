// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.server;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * A server (dedicated or integrated) with the overworld, the nether and the end. Its main thread
 * is the thread that creates and ticks it.
 */
public class MinecraftServer {
    private final boolean dedicated;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> villagerTrades = new LinkedHashMap<>();
    private final Int2ObjectMap<List<VillagerTrades.ItemListing>> wandererTrades = new Int2ObjectOpenHashMap<>();
    private volatile Thread serverThread = Thread.currentThread();

    /**
     * Host side: creates the levels, becomes the current server and posts the trade events (a
     * VillagerTradesEvent per registered profession, levels 1 to 5, then a WandererTradesEvent).
     */
    public MinecraftServer(boolean dedicated) {
        this.dedicated = dedicated;
        for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) {
            levels.put(key, new ServerLevel(key));
        }
        ServerLifecycleHooks.setCurrentServer(this);
        for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) {
                trades.put(level, new ArrayList<>());
            }
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            villagerTrades.put(profession, trades);
        }
        wandererTrades.put(1, new ArrayList<>());
        wandererTrades.put(2, new ArrayList<>());
        MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(wandererTrades.get(1), wandererTrades.get(2)));
    }

    /** isDedicatedServer */
    public boolean m_6982_() {
        return dedicated;
    }

    /** getPlayerList */
    public PlayerList m_6846_() {
        return playerList;
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    /**
     * Host side: one game tick. Posts ServerTickEvent START, ticks each level, runs the queued
     * main-thread work, posts ServerTickEvent END.
     */
    public void tick() {
        serverThread = Thread.currentThread();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerLevel level : levels.values()) {
            level.tick();
        }
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /** Runs the work now on the server's main thread, else queues it for the next tick. */
    public void execute(Runnable work) {
        if (Thread.currentThread() == serverThread) {
            work.run();
        } else {
            tasks.add(work);
        }
    }

    /** Host side: every player leaves and this server is no longer the current one. */
    public void stop() {
        List.copyOf(playerList.m_11314_()).forEach(playerList::leave);
        if (ServerLifecycleHooks.getCurrentServer() == this) {
            ServerLifecycleHooks.setCurrentServer(null);
        }
    }

    /** Host side: the offers per profession and level collected from VillagerTradesEvent. */
    public Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> getVillagerTrades() {
        return villagerTrades;
    }

    /** Host side: the wandering trader's offers, 1 = generic, 2 = rare. */
    public Int2ObjectMap<List<VillagerTrades.ItemListing>> getWandererTrades() {
        return wandererTrades;
    }
}
