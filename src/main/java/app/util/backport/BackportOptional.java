/*
 * Immutable holder of one optional non-null value, modelled on java.util.Optional. An absent value
 * is a null field; empty always returns the single shared EMPTY instance, and the two-argument
 * constructor rejects null by calling getClass, which throws NullPointerException. map and flatMap
 * call their function only when a value is present: map turns a null result into empty, while
 * flatMap requires the function to return a non-null BackportOptional. The Legacy factories just
 * delegate.
 */
package app.util.backport;

import functions.Consumer2;
import functions.Function2;

import java.util.NoSuchElementException;
import java.util.Objects;

@Deprecated
public final class BackportOptional<T> {
    /**
     * Holds no value, so the unchecked cast in empty() never yields a value of the wrong type.
     */
    private static final BackportOptional<?> EMPTY = new BackportOptional<>();
    private final T value;

    private BackportOptional() {
        this.value = null;
    }

    public static <T> BackportOptional<T> empty() {
        //noinspection unchecked
        return (BackportOptional<T>)EMPTY;
    }
    @Deprecated
    public static <T> BackportOptional<T> emptyLegacy() {
        return empty();
    }

    private BackportOptional(T value) {
        // getClass() serves as the null check: of(null) throws NullPointerException here, which is
        // why ofNullable routes null to empty() instead.
        value.getClass();
        this.value = value;
    }

    public static <T> BackportOptional<T> of(T value) {
        return new BackportOptional<>(value);
    }

    public static <T> BackportOptional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }
    @Deprecated
    public static <T> BackportOptional<T> ofNullableLegacy(T value) {
        return ofNullable(value);
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        } else {
            return this.value;
        }
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public void ifPresent(Consumer2<? super T> consumer) {
        if (this.value != null) {
            consumer.accept(this.value);
        }
    }

    public <U> BackportOptional<U> map(Function2<? super T, ? extends U> mapper) {
        // The mapper is null-checked even on an empty optional, so a null mapper fails immediately
        // rather than only when a value is present.
        mapper.getClass();
        if (!isPresent()) {
            return empty();
        } else {
            // A null mapping result becomes empty. For example, mapping to a failed map lookup
            // yields empty rather than throwing.
            return BackportOptional.<U>ofNullable(mapper.apply(this.value));
        }
    }

    public <U> BackportOptional<U> flatMap(Function2<? super T, BackportOptional<U>> mapper) {
        mapper.getClass();
        if (!isPresent()) {
            return empty();
        } else {
            BackportOptional<U> mapped = mapper.apply(this.value);
            // Unlike map, the result is not wrapped, so a mapper that returns null throws
            // NullPointerException here.
            mapped.getClass();
            return mapped;
        }
    }

    public T orElse(T other) {
        return this.value != null ? this.value : other;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BackportOptional)) {
            return false;
        }

        BackportOptional<?> other = (BackportOptional<?>) obj;
        // Compares contained values only: two empties are equal, and of(1) equals another of(1).
        return Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // For example, of(5) prints "Optional[5]".
        return this.value != null ? String.format("Optional[%s]", this.value) : "Optional.empty";
    }
}
