// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla sounds the mod plays; ids not known from the mod's code are marked unknown. */
public class SoundEvents {
    public static final SoundEvent f_11664_ = register("unknown_f_11664_");
    public static final SoundEvent f_11673_ = register("unknown_f_11673_");
    public static final SoundEvent f_11745_ = register("unknown_f_11745_");
    public static final SoundEvent f_12031_ = register("unknown_f_12031_");
    public static final SoundEvent f_12437_ = register("unknown_f_12437_");
    public static final SoundEvent f_12510_ = register("unknown_f_12510_");

    private static SoundEvent register(String path) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        SoundEvent sound = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return sound;
    }
}
