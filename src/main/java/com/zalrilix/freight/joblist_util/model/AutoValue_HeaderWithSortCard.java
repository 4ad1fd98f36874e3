/*
 * Immutable HeaderWithSortCard with three required fields: header text, a sort type string and a
 * date. Instances come from the nested Builder, reached via HeaderWithSortCard.builder() or
 * toBuilder(). Every setter rejects null at once, and build() also reports any field never set, so
 * the private constructor only receives non-null values. That guarantee is what lets equals() and
 * hashCode() call methods on all three fields without null checks.
 */
package com.zalrilix.freight.joblist_util.model;

import java.util.Date;

final class AutoValue_HeaderWithSortCard extends HeaderWithSortCard {
  private final String header;
  private final String sortType;
  private final Date date;

  private AutoValue_HeaderWithSortCard(String header, String sortType, Date date) {
    this.header = header;
    this.sortType = sortType;
    this.date = date;
  }

  @Override
  public String getHeader() {
    return header;
  }

  @Override
  public String getSortType() {
    return sortType;
  }

  @Override
  public Date getDate() {
    return date;
  }

  @Override
  public String toString() {
    return "HeaderWithSortCard{"
         + "header=" + header + ", "
         + "sortType=" + sortType + ", "
         + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any HeaderWithSortCard, not just this class, and compares it field by field through
    // the getters.
    if (o instanceof HeaderWithSortCard) {
      HeaderWithSortCard that = (HeaderWithSortCard) o;
      return (this.header.equals(that.getHeader()))
           && (this.sortType.equals(that.getSortType()))
           && (this.date.equals(that.getDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme per field, in declaration order; int overflow
    // simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= header.hashCode();
    h *= 1000003;
    h ^= sortType.hashCode();
    h *= 1000003;
    h ^= date.hashCode();
    return h;
  }

  @Override
  public HeaderWithSortCard.Builder toBuilder() {
    return new AutoValue_HeaderWithSortCard.Builder(this);
  }

  static final class Builder extends HeaderWithSortCard.Builder {
    private String header;
    private String sortType;
    private Date date;
    Builder() {
    }
    /**
     * Copies all three values so a builder from toBuilder() passes build() without any setter
     * being called.
     */
    private Builder(HeaderWithSortCard source) {
      this.header = source.getHeader();
      this.sortType = source.getSortType();
      this.date = source.getDate();
    }
    @Override
    public HeaderWithSortCard.Builder header(String header) {
      // Because null is refused here, a builder field can only be null if its setter was never
      // called, which is what build() checks for.
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public HeaderWithSortCard.Builder sortType(String sortType) {
      if (sortType == null) {
        throw new NullPointerException("Null sortType");
      }
      this.sortType = sortType;
      return this;
    }
    @Override
    public HeaderWithSortCard.Builder date(Date date) {
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }
    @Override
    public HeaderWithSortCard build() {
      // Names are appended in field order, each with a leading space; setting only header, for
      // example, yields "Missing required properties: sortType date".
      String missing = "";
      if (this.header == null) {
        missing += " header";
      }
      if (this.sortType == null) {
        missing += " sortType";
      }
      if (this.date == null) {
        missing += " date";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HeaderWithSortCard(
          this.header,
          this.sortType,
          this.date);
    }
  }

}
