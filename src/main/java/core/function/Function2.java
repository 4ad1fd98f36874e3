/*
 * Maps one input of type T to a result of type E through apply.
 */
package core.function;

public interface Function2<T, E> {
  E apply(T item);
}
