// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Two-way conversion between a value and Gson JSON (the stand-in's only format). */
public interface Codec<A> {
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

    /** Host side: the value as JSON. */
    JsonElement encode(A value);

    /** Host side: the value read from JSON; throws on malformed input. */
    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    static <E> Codec<List<E>> list(Codec<E> element) {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(e -> array.add(element.encode(e)));
            return array;
        }, json -> {
            List<E> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(element.decode(e)));
            return list;
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> encode(from.apply(s)), json -> to.apply(decode(json)));
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
