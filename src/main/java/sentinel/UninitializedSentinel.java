package sentinel;

/** Marks a lazily created field of a scope as not created yet. */
public enum UninitializedSentinel {
  INSTANCE
}
