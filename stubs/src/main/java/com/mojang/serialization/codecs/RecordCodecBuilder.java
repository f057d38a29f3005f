// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Writes part of an object O into a JSON object and reads a value F back from one. */
public final class RecordCodecBuilder<O, F> {
    private final BiConsumer<O, JsonObject> encoder;
    private final Function<JsonObject, F> decoder;

    /** Host side. */
    public RecordCodecBuilder(BiConsumer<O, JsonObject> encoder, Function<JsonObject, F> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    /** Host side. */
    public void encode(O value, JsonObject json) {
        encoder.accept(value, json);
    }

    /** Host side. */
    public F decode(JsonObject json) {
        return decoder.apply(json);
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            record.encode(value, json);
            return json;
        }, json -> record.decode(json.getAsJsonObject()));
    }

    public static final class Instance<O> {
        public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
            return new Products.P1<>(t1);
        }
    }
}
