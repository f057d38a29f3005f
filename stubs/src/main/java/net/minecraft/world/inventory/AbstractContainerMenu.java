// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.inventory;

/** The server side of an open container screen (the mod only names the type). */
public abstract class AbstractContainerMenu {
}
