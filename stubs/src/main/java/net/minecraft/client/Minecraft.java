// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * The client: one instance, with the shown screen and the local player (null until the host sets
 * one). Its main thread is the thread that ticks it.
 */
public class Minecraft {
    /** Size of the (imaginary) window in GUI units. */
    private static final int GUI_WIDTH = 400;
    private static final int GUI_HEIGHT = 240;
    private static final Minecraft INSTANCE = new Minecraft();

    /** screen: the shown screen, or null */
    public Screen f_91080_;
    /** player: the local player, or null when not in a world */
    public LocalPlayer f_91074_;
    /** font */
    public final Font f_91062_ = new Font();

    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private volatile Thread clientThread = Thread.currentThread();

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** setScreen: shows screen (null for none) and initialises it at the window size. */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null)
            screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
    }

    /** Host side: one client tick. Posts ClientTickEvent START, runs the queued work, posts END. */
    public void tick() {
        clientThread = Thread.currentThread();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        for (Runnable task; (task = tasks.poll()) != null; )
            task.run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Runs the work now on the client's main thread, else queues it for the next tick. */
    public void execute(Runnable work) {
        if (Thread.currentThread() == clientThread)
            work.run();
        else
            tasks.add(work);
    }
}
