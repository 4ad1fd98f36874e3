package monitoring;

/** Marks an enum whose constants are the keys that errors and events are logged under. */
public interface ErrorCode {

  /** A key named {@code name} (its toString()), for callers that log under a name of their own. */
  static ErrorCode create(String name) {
    return new ErrorCode() {
      @Override
      public String toString() {
        return name;
      }
    };
  }
}
