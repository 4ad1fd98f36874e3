package app.util;

import app.logging4.Log2;

public final class NonNull {

  /**
   * Constrains a possibly @Nullable value <T> to the @NonNull equivalent to avoid having to
   * disable static analysis. The value being constrained should never be null, and if it is, we
   * log and continue as if nothing out of the ordinary happened.
   *
   * @param value a @Nullable value that will never be null
   * @param <T> value type
   * @return a @NonNull version of the given @Nullable value
   */
  @SuppressWarnings({"all", "ConstantConditions"})
  public static <T> T requireNonNull(T value) {
    // A null is only logged through Log2.error and is still returned, so callers get null and may
    // fail later.
    if (value == null) {
      final String message = "Attempted to castToNonNull(...) a null value.";
      Log2.error(new IllegalStateException(message), message);
    }
    return value;
  }

}
