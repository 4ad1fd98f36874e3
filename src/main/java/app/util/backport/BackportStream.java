/*
 * Single-pass lazy pipeline over a Kotlin Sequence built from one Iterator. fromIterable wraps
 * iterable.iterator() and checks each element for null as it is pulled. Intermediate operations
 * wrap the sequence in a new BackportStream without reading it, and terminal operations pull it.
 * Kotlin's iterator-backed sequences can be iterated only once, so a stream and everything derived
 * from it allow one terminal operation; a second throws IllegalStateException.
 */
package app.util.backport;

import functions.Consumer2;
import functions.Mapper;
import functions.Predicate2;

import kotlin.Unit;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.util.List;
import java.util.function.BinaryOperator;

@Deprecated
public final class BackportStream<T> {

    private final Sequence<T> stream;

    private BackportStream(Sequence<T> stream) {
        this.stream = stream;
    }

    public static <T> BackportStream<T> fromIterable(Iterable<T> iterable) {
        // The null check is lazy: a null element throws only when a terminal operation reaches it,
        // not at creation.
        return new BackportStream<>(checkNulls(SequencesKt.asSequence(iterable.iterator())));
    }

    public BackportStream<T> distinct() {
        // Uses equals and hashCode and keeps the first occurrence of each value.
        return new BackportStream<>(SequencesKt.distinct(stream));
    }

    public BackportStream<T> filter(final Predicate2<? super T> predicate) {
        return new BackportStream<>(SequencesKt.filter(stream, predicate::test));
    }

    public <R> BackportStream<R> map(Mapper<? super T, ? extends R> mapper) {
        return new BackportStream<>(SequencesKt.map(stream, mapper::apply));
    }

    public T reduce(T identity, BinaryOperator<T> operator) {
        // Folds from the identity, left to right, and an empty stream returns the identity. For
        // example, [1, 2, 3] with addition from 0 gives 6.
        return SequencesKt.fold(stream, identity, operator::apply);
    }

    public boolean anyMatch(final Predicate2<? super T> predicate) {
        // Stops pulling at the first match, so later elements are never checked for null.
        return SequencesKt.any(stream, predicate::test);
    }

    public int count() {
        // Pulls every element, so the null check runs on all of them.
        return SequencesKt.count(stream);
    }

    public BackportOptional<T> findFirst() {
        Iterator<T> iterator = stream.iterator();
        if (iterator.hasNext()) {
            T value = iterator.next();
            if (value == null) {
                // Elements from fromIterable are already null-checked; a null here can only come
                // from a map step whose mapper returned null.
                throw new NullPointerException("First value is null");
            }
            return BackportOptional.of(value);
        }

        return BackportOptional.empty();
    }

    public void forEach(final Consumer2<? super T> consumer) {
        SequencesKt.forEach(stream, val -> {
            consumer.accept(val);
            return Unit.INSTANCE;
        });
    }

    public List<T> toList() {
        return SequencesKt.toList(stream);
    }

    private static <T> Sequence<T> checkNulls(Sequence<T> stream) {
        // onEach needs a callback that returns Unit.
        return SequencesKt.onEach(stream, i -> checkNotNull(i));
    }

    /**
     * Throws for a null element and otherwise returns Unit.INSTANCE, as the forEach callback also does.
     */
    private static Unit checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Null values are not allowed in StreamBackport");
        }

        return Unit.INSTANCE;
    }
}
