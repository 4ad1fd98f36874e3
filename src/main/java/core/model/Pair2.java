package core.model;

/**
 * Holds two values fixed at construction; either may be null.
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
}
