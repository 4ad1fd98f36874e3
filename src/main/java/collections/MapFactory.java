package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Builds a map from pairs, keeping their order. */
public final class MapFactory {

  private MapFactory() {}

  @SafeVarargs
  public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V>... pairs) {
    return MapsKt.mapOf(pairs);
  }
}
