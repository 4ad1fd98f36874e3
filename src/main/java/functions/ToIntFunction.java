/*
 * Extracts an int key from a value; Comparators.comparingInt orders elements by it.
 */
package functions;

@Deprecated
public interface ToIntFunction<T> {
    int applyAsInt(T value);
}
