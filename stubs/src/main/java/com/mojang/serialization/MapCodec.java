// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

/** A codec for one named field of a JSON object. */
public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>((o, json) -> json.add(name, codec.encode(getter.apply(o))), this::decode);
    }

    /** Reads the field; throws when it is missing. */
    private A decode(JsonObject json) {
        JsonElement e = json.get(name);
        if (e == null) throw new IllegalArgumentException("No key " + name + " in " + json);
        return codec.decode(e);
    }
}
