package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Builds the name sets of the feature flag table. */
public final class SetFactory {

  private SetFactory() {}

  public static <T> Set<T> of(T[] elements) {
    return SetsKt.setOf(elements);
  }

  public static <T> Set<T> singleton(T element) {
    return SetsKt.setOf(element);
  }
}
