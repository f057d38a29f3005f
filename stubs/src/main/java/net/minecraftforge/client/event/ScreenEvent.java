// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.client.event;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

/** Events about a client screen, posted on MinecraftForge.EVENT_BUS. */
public class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    /** Posted once a screen's own init has run; listeners can add widgets to it. */
    public static class Init extends ScreenEvent {
        private final Consumer<AbstractWidget> add;

        public Init(Screen screen, Consumer<AbstractWidget> add) {
            super(screen);
            this.add = add;
        }

        /** Adds a widget to the screen, as the screen's own init would. */
        public void addListener(AbstractWidget listener) {
            add.accept(listener);
        }
    }
}
