// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

/** An insertion-ordered map from id to value. */
public interface IForgeRegistry<V> {
    /** Host side: adds a value under its id. */
    void register(ResourceLocation key, V value);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation key);

    Collection<V> getValues();

    /** Reads and writes a value as its id string. */
    Codec<V> getCodec();
}
