/*
 * An immutable word value paired with the span where it sits in the normalized text, compared by
 * content.
 */
package search.matching;

import search.model.Span;

final class WordValueSpanImpl extends WordTokenizer.WordValueSpan {
  private final String value;
  private final Span span;

  /**
   * A null value or null span throws NullPointerException, so equals and hashCode never see null.
   */
  WordValueSpanImpl(String value, Span span) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (span == null) {
      throw new NullPointerException("Null span");
    }
    this.span = span;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public Span span() {
    return span;
  }

  @Override
  public String toString() {
    return "ValueSpan{"
        + "value=" + value + ", "
        + "span=" + span
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any WordValueSpan subclass and compares value and span through its
    // accessors.
    if (o instanceof WordTokenizer.WordValueSpan) {
      WordTokenizer.WordValueSpan that = (WordTokenizer.WordValueSpan) o;
      return (this.value.equals(that.value()))
           && (this.span.equals(that.span()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in the value and span hashes, so equal entries hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= span.hashCode();
    return h$;
  }

}
