package util;

/**
 * Factories for {@link Lazy}.
 */
public final class LazyKt {

    private LazyKt() {
    }

    /** A Lazy that hands out a value that already exists. */
    public static <T> Lazy<T> of(T value) {
        return () -> value;
    }
}
