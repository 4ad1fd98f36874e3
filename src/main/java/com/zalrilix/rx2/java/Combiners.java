package com.zalrilix.rx2.java;

import core.model.Pair2;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/** Combiners that carry two stream values as one pair, and consume such pairs. */
public final class Combiners {

    private Combiners() {}

    /** Pairs the two latest values. */
    public static <A, B> BiFunction<A, B, Pair2<A, B>> toPair() {
        return Pair2::new;
    }

    /** Hands both values of each pair to the consumer. */
    public static <A, B> Consumer<Pair2<A, B>> unpack(BiConsumer<A, B> consumer) {
        return pair -> consumer.accept(pair.getFirst(), pair.getSecond());
    }
}
