/*
 * An immutable acronym token value paired with its spans, rejecting nulls and comparing by
 * content.
 */
package search.matching;

import java.util.List;

import search.model.Span;

final class AcronymTokenImpl extends AcronymTokenizer.AcronymToken {
  private final String value;
  private final List<Span> spans;

  /**
   * A null value or null spans throws NullPointerException, so the accessors, equals and hashCode
   * never see null.
   */
  AcronymTokenImpl(String value, List<Span> spans) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (spans == null) {
      throw new NullPointerException("Null spans");
    }
    this.spans = spans;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public List<Span> spans() {
    return spans;
  }

  @Override
  public String toString() {
    return "Token{"
        + "value=" + value + ", "
        + "spans=" + spans
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any AcronymToken subclass and compares value and spans through its
    // accessors.
    if (o instanceof AcronymTokenizer.AcronymToken) {
      AcronymTokenizer.AcronymToken that = (AcronymTokenizer.AcronymToken) o;
      return (this.value.equals(that.value()))
           && (this.spans.equals(that.spans()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in order, so equal tokens hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= spans.hashCode();
    return h$;
  }

}
