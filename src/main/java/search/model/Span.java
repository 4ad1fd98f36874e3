package search.model;

/**
 * Wrapper class which represents a span of characters
 * within an associated string.
 */
public abstract class Span {
  /**
   * A single character at index i is Span.of(i, i + 1).
   */
  public static Span of(int start, int end) {
    return new SpanImpl(start, end);
  }

  /**
   * The start of the span (inclusive).
   */
  public abstract int start();

  /**
   * The end of the span (exclusive).
   */
  public abstract int end();
}
