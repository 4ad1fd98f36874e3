package core.model;

import java.util.Objects;

/**
 * Holds two values fixed at construction; either may be null. Two pairs of equal values are equal,
 * so pairs can be looked up in sets and maps.
 */
public final class Pair2<T, E> {
  public Pair2(T first, E second) {
    this.first = first;
    this.second = second;
  }

  private final T first;
  private final E second;

  public T getFirst() {
    return first;
  }

  public E getSecond() {
    return second;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Pair2)) {
      return false;
    }
    Pair2<?, ?> pair = (Pair2<?, ?>) other;
    return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
  }

  @Override
  public int hashCode() {
    return Objects.hash(first, second);
  }
}
