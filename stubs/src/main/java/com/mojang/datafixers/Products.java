// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package com.mojang.datafixers;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;

/** The fields of a record codec gathered so far (O is the record type). */
public interface Products {
    record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) {
            return new P2<>(t1, t2);
        }
    }

    record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        public <T3> P3<O, T1, T2, T3> and(RecordCodecBuilder<O, T3> t3) {
            return new P3<>(t1, t2, t3);
        }

        /**
         * The instance argument is ignored and the codec is built straight from the field
         * builders, whereas DataFixerUpper's apply works through the given Applicative instance.
         */
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, O> function) {
            return new RecordCodecBuilder<>((o, json) -> { t1.encode(o, json); t2.encode(o, json); },
                    json -> function.apply(t1.decode(json), t2.decode(json)));
        }
    }

    record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, O> function) {
            return new RecordCodecBuilder<>((o, json) -> { t1.encode(o, json); t2.encode(o, json); t3.encode(o, json); },
                    json -> function.apply(t1.decode(json), t2.decode(json), t3.decode(json)));
        }
    }
}
