/*
 * Produces a value of type T on demand through get, taking no input.
 */
package core.supplier;

public interface Supplier<T> {
  T get();
}
