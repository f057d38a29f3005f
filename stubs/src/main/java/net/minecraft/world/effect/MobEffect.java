// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.effect;

/** A status effect; its id is its key in ForgeRegistries.MOB_EFFECTS. */
public class MobEffect {
    protected MobEffect() {
    }
}
