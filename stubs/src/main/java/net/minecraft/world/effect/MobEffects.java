// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla effects the platinum armor gives. */
public class MobEffects {
    public static final MobEffect f_19591_ = register("slow_falling");
    public static final MobEffect f_19596_ = register("speed");
    public static final MobEffect f_19606_ = register("resistance");
    public static final MobEffect f_19608_ = register("water_breathing");

    private static MobEffect register(String path) {
        MobEffect effect = new MobEffect();
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", path), effect);
        return effect;
    }
}
