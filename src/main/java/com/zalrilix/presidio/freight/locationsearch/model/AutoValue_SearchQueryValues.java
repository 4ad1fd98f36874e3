/*
 * Immutable value class for SearchQueryValues holding an initial text and a hint, either of which
 * may be null, with value-based equality and a builder that can start empty or from an existing
 * instance.
 */
package com.zalrilix.presidio.freight.locationsearch.model;

final class AutoValue_SearchQueryValues extends SearchQueryValues {

  private final String initialText;

  private final String hintText;

  private AutoValue_SearchQueryValues(
      String initialText,
      String hintText) {
    this.initialText = initialText;
    this.hintText = hintText;
  }

  @Override
  public String initialText() {
    return initialText;
  }

  @Override
  public String hintText() {
    return hintText;
  }

  @Override
  public String toString() {
    return "SearchQueryValues{"
        + "initialText=" + initialText + ", "
        + "hintText=" + hintText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SearchQueryValues, not only this class, and compares through the accessors; two
    // nulls count as equal.
    if (o instanceof SearchQueryValues) {
      SearchQueryValues that = (SearchQueryValues) o;
      return ((this.initialText == null) ? (that.initialText() == null) : this.initialText.equals(that.initialText()))
           && ((this.hintText == null) ? (that.hintText() == null) : this.hintText.equals(that.hintText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field into h by multiplying by 1000003 and xoring in its hash; with both fields
    // null, h = 1000003 × 1000003, which overflows int to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (initialText == null) ? 0 : this.initialText.hashCode();
    h *= 1000003;
    h ^= (hintText == null) ? 0 : this.hintText.hashCode();
    return h;
  }

  @Override
  public SearchQueryValues.Builder toBuilder() {
    return new AutoValue_SearchQueryValues.Builder(this);
  }

  static final class Builder extends SearchQueryValues.Builder {
    private String initialText;
    private String hintText;
    Builder() {
    }
    /**
     * Used by toBuilder to copy both fields, so a changed copy can be built without touching the
     * original.
     */
    private Builder(SearchQueryValues source) {
      this.initialText = source.initialText();
      this.hintText = source.hintText();
    }
    @Override
    public SearchQueryValues.Builder initialText(String initialText) {
      this.initialText = initialText;
      return this;
    }
    @Override
    public SearchQueryValues.Builder hintText(String hintText) {
      this.hintText = hintText;
      return this;
    }
    @Override
    public SearchQueryValues build() {
      return new AutoValue_SearchQueryValues(
          this.initialText,
          this.hintText);
    }
  }

}
