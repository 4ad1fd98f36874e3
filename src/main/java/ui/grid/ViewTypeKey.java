/*
 * Identifies a RecyclerView view type by exactly one of an int, long, string or class value, with
 * equality and hashing over all four fields so that keys can index the type registry.
 */
package ui.grid;

import com.google.common.base.Objects;

public final class ViewTypeKey {

  /**
   * isUnspecified compares by equals, so a forString key with this same text also counts as
   * unspecified.
   */
  static final ViewTypeKey UNSPECIFIED =
      new ViewTypeKey(null, null, "|{([UNSPECIFIED])}|", null);

  private final Integer intKey;
  private final Long longKey;
  private final String stringKey;
  private final Class classKey;

  private ViewTypeKey(Integer intKey, Long longKey,
      String stringKey, Class classKey) {
    this.intKey = intKey;
    this.longKey = longKey;
    this.stringKey = stringKey;
    this.classKey = classKey;
  }

  public static ViewTypeKey forInt(int intKey) {
    // Zero and positive ints are accepted; these cannot clash with registry-generated ids, which
    // start at -2 and count down.
    if (intKey < 0) {
      throw new IllegalStateException("ViewType should be positive integer");
    }
    return new ViewTypeKey(intKey, null, null, null);
  }

  public static ViewTypeKey forString(String stringKey) {
    return new ViewTypeKey(null, null, stringKey, null);
  }

  public static ViewTypeKey forClass(Class classKey) {
    return new ViewTypeKey(null, null, null, classKey);
  }

  public boolean isUnspecified() {
    return this.equals(UNSPECIFIED);
  }

  /**
   * Fields are checked in the order int, long, string, class; the first non-null one is the key.
   */
  Object getKey() {
    if (intKey != null) {
      return intKey;
    } else if (longKey != null) {
      return longKey;
    } else if (stringKey != null) {
      return stringKey;
    } else if (classKey != null) {
      return classKey;
    } else {
      throw new IllegalStateException("ViewTypeKey has null internal value");
    }
  }

  Integer getIntKey() {
    return intKey;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ViewTypeKey that = (ViewTypeKey) o;
    // Two keys are equal only when all four fields match; for example, forClass(A.class) called
    // twice gives equal keys with equal hashes.
    return Objects.equal(intKey, that.intKey) &&
        Objects.equal(longKey, that.longKey) &&
        Objects.equal(stringKey, that.stringKey) &&
        Objects.equal(classKey, that.classKey);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(intKey, longKey, stringKey, classKey);
  }

  @Override
  public String toString() {
    return "ViewTypeKey{" +
        "intKey=" + intKey +
        ", longKey=" + longKey +
        ", stringKey='" + stringKey + '\'' +
        ", classKey=" + classKey +
        '}';
  }
}
