package util;

/**
 * A value that is made or looked up when first asked for.
 */
public interface Lazy<T> {

    T get();
}
