/*
 * Declares one no-argument get() that returns a value of type T.
 */
package app.core.function;

public interface Supplier<T> {
    T get();
}
