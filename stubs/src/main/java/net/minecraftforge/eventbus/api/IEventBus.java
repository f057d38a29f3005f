// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Scans @SubscribeEvent methods: static ones for a Class, instance ones for an object. */
    void register(Object target);

    /** The event type is taken from the listener's generic argument. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Calls every listener whose event type matches; returns false (nothing is cancelled here). */
    boolean post(Event event);
}
