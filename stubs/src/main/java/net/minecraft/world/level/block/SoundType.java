// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

/** The set of sounds a block makes; nothing is played in the stand-in. */
public class SoundType {
    public static final SoundType f_56743_ = new SoundType();
    public static final SoundType f_56762_ = new SoundType();
}
