/*
 * Declares the mod's sound events through a deferred register, which register must attach to the
 * event bus, and offers helpers that play a sound from a block position in the BLOCKS category.
 */
package com.galvovia.buildhouse.sound;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "buildhouse");

    /**
     * The registry id comes from the string argument, not from the field name.
     */
    public static final RegistryObject<SoundEvent> METAL_DETECTO_FOUND_ORE =
            registerSoundEvent("metal_detector_found_ore");

    public static final RegistryObject<SoundEvent> METAL_DETECTO_NOT_FOUND_ORE =
            registerSoundEvent("metal_detector_not_found_ore");

    public static final RegistryObject<SoundEvent> CAPSULE_SOUND =
            registerSoundEvent("capsule_sound");

    public static void playSound(Level world, BlockPos pos, SoundEvent sound) {
        // The default volume is 1.0.
        playSound(world, pos, sound, 1.0f);
    }

    public static void playSound(Level world, BlockPos pos, SoundEvent sound, float volume) {
        // The call passes null first, the block's integer coordinates, and a fixed 1.0f and 0L
        // after the volume.
        world.m_214150_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), sound,
                SoundSource.BLOCKS, volume, 1.0f, 0L);
    }

    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // The supplier builds the SoundEvent only when the deferred register fills in its entries.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("buildhouse", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
