// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity.player;

/** What a player may do. */
public class Abilities {
    /** instabuild: creative mode, items are not used up. */
    public boolean f_35937_;
}
