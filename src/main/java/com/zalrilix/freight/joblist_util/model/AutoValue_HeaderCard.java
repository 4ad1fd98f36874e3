/*
 * Immutable HeaderCard holding a required header string and an optional date, with value-based
 * equality and a builder. HeaderCard.builder() or toBuilder() hands out the nested Builder, whose
 * setters record values and whose build() checks the required field before calling the private
 * constructor, so instances are only made through that builder.
 */
package com.zalrilix.freight.joblist_util.model;

import java.util.Date;

final class AutoValue_HeaderCard extends HeaderCard {
  private final String header;
  private final Date date;

  private AutoValue_HeaderCard(String header, Date date) {
    this.header = header;
    this.date = date;
  }

  @Override
  public String getHeader() {
    return header;
  }

  @Override
  public Date getDate() {
    return date;
  }

  @Override
  public String toString() {
    return "HeaderCard{"
         + "header=" + header + ", "
         + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeaderCard) {
      HeaderCard that = (HeaderCard) o;
      // header is compared directly because the builder never lets a null header through; date may
      // be null, and two cards whose dates are both null count as equal.
      return (this.header.equals(that.getHeader()))
           && ((this.date == null) ? (that.getDate() == null) : this.date.equals(that.getDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, so cards equal under
    // equals() get equal hashes; a null date contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= header.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : date.hashCode();
    return h;
  }

  @Override
  public HeaderCard.Builder toBuilder() {
    return new AutoValue_HeaderCard.Builder(this);
  }

  static final class Builder extends HeaderCard.Builder {
    private String header;
    private Date date;
    Builder() {
    }
    /**
     * Starts from an existing card's values so a toBuilder() caller can change one field and build
     * a new card while the source keeps its final fields.
     */
    private Builder(HeaderCard source) {
      this.header = source.getHeader();
      this.date = source.getDate();
    }
    @Override
    public HeaderCard.Builder header(String header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public HeaderCard.Builder date(Date date) {
      this.date = date;
      return this;
    }
    @Override
    public HeaderCard build() {
      // Collects the names of unset required fields; with no header set the thrown message reads
      // "Missing required properties: header".
      String missing = "";
      if (this.header == null) {
        missing += " header";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HeaderCard(
          this.header,
          this.date);
    }
  }

}
