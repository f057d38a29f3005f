// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Keys of the vanilla creative tabs the mod looks for. */
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256837_ =
            ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("minecraft", "unknown_f_256837_"));
}
