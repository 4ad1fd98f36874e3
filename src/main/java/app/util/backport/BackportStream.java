package app.util.backport;

import functions.Consumer2;
import functions.Mapper;
import functions.Predicate2;

import kotlin.Unit;

import bns.j_2;
import bns.m_2;

import java.util.Iterator;
import java.util.List;
import java.util.function.BinaryOperator;

/**
 * fromIterable wraps its source through checkNulls, whose checkNotNull rejects null elements with
 * NullPointerException.
 */
@Deprecated
public final class BackportStream<T> {

    private final j_2<T> stream;

    private BackportStream(j_2<T> stream) {
        this.stream = stream;
    }

    public static <T> BackportStream<T> fromIterable(Iterable<T> iterable) {
        return new BackportStream<>(checkNulls(m_2.a(iterable.iterator())));
    }

    public BackportStream<T> distinct() {
        return new BackportStream<>(m_2.h(stream));
    }

    public BackportStream<T> filter(final Predicate2<? super T> predicate) {
        return new BackportStream<>(m_2.a(stream, predicate::test));
    }

    public <R> BackportStream<R> map(Mapper<? super T, ? extends R> mapper) {
        return new BackportStream<>(m_2.e(stream, mapper::apply));
    }

    public T reduce(T identity, BinaryOperator<T> operator) {
        return m_2.a(stream, identity, operator::apply);
    }

    public boolean anyMatch(final Predicate2<? super T> predicate) {
        return m_2.h(stream, predicate::test);
    }

    public int count() {
        return m_2.i(stream);
    }

    /**
     * A null first element throws NullPointerException instead of being reported as empty.
     */
    public BackportOptional<T> findFirst() {
        Iterator<T> iterator = stream.a();
        if (iterator.hasNext()) {
            T value = iterator.next();
            if (value == null) {
                throw new NullPointerException("First value is null");
            }
            return BackportOptional.of(value);
        }

        return BackportOptional.empty();
    }

    public void forEach(final Consumer2<? super T> consumer) {
        m_2.i(stream, val -> {
            consumer.accept(val);
            return Unit.INSTANCE;
        });
    }

    public List<T> toList() {
        return m_2.g(stream);
    }

    private static <T> j_2<T> checkNulls(j_2<T> stream) {
        return m_2.j(stream, i -> checkNotNull(i));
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
