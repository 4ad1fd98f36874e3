package app.util;

import java.util.Arrays;

/**
 * Convenience class for working with objects that may be null.
 */
public final class ObjectUtils {

  /**
   * Returns true if both objects are equal. Objects are compared based on their respective
   * implementations of .equals(...).
   */
  public static boolean areEqual(Object a, Object b) {
    // The identity check also covers both being null, which counts as equal.
    if (a == b) {
      return true;
    }
    if (a == null || b == null) {
      return false;
    }
    return a.equals(b);
  }

  /**
   * Generates a hash code for multiple values.
   */
  public static int hash(Object... values) {
    // Zero values hash to 1, because Arrays.hashCode of an empty array is 1.
    return Arrays.hashCode(values);
  }

}
