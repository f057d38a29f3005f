// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
