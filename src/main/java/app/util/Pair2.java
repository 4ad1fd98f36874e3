package app.util;

import java.util.Objects;

/** Two values compared as one, so pairs can be looked up in sets and maps. */
public final class Pair2<F, S> {
  private final F first;
  private final S second;

  public Pair2(F first, S second) {
    this.first = first;
    this.second = second;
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
