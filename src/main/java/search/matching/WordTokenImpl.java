/*
 * An immutable list of word value spans, rejecting null and comparing by content.
 */
package search.matching;

import java.util.List;

final class WordTokenImpl extends WordTokenizer.WordToken {
  private final List<WordTokenizer.WordValueSpan> valueSpans;

  /**
   * A null list throws NullPointerException, so equals and hashCode never see null.
   */
  WordTokenImpl(List<WordTokenizer.WordValueSpan> valueSpans) {
    if (valueSpans == null) {
      throw new NullPointerException("Null valueSpans");
    }
    this.valueSpans = valueSpans;
  }

  @Override
  public List<WordTokenizer.WordValueSpan> valueSpans() {
    return valueSpans;
  }

  @Override
  public String toString() {
    return "Token{"
        + "valueSpans=" + valueSpans
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any WordToken subclass and compares only the value span lists.
    if (o instanceof WordTokenizer.WordToken) {
      WordTokenizer.WordToken that = (WordTokenizer.WordToken) o;
      return (this.valueSpans.equals(that.valueSpans()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in the list hash, so equal tokens hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= valueSpans.hashCode();
    return h$;
  }

}
