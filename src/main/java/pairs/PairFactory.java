package pairs;

import kotlin.Pair;

/** Builds the key and value pairs of the app's bundled parameter tables. */
public final class PairFactory {

  private PairFactory() {}

  public static <A, B> Pair<A, B> pair(A first, B second) {
    return new Pair<>(first, second);
  }
}
