/*
 * An immutable start and end offset pair compared by value; the constructor accepts any pair of
 * ints.
 */
package search.model;

final class SpanImpl extends Span {
  private final int start;
  private final int end;

  SpanImpl(int start, int end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public int start() {
    return start;
  }

  @Override
  public int end() {
    return end;
  }

  @Override
  public String toString() {
    return "Span{"
        + "start=" + start + ", "
        + "end=" + end
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Span) {
      Span that = (Span) o;
      return (this.start == that.start())
           && (this.end == that.end());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For Span.of(0, 1): 1 * 1000003 = 1000003, XOR 0 leaves it, times 1000003 wraps to
    // -721379959, and XOR 1 gives -721379960.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= start;
    h$ *= 1000003;
    h$ ^= end;
    return h$;
  }

}
