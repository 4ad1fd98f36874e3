/*
 * Extracts a long key from a value; Comparators.comparingLong orders elements by it.
 */
package functions;

@Deprecated
public interface ToLongFunction<T> {
    long applyAsLong(T value);
}
