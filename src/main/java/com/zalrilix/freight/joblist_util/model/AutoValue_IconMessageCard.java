/*
 * Immutable IconMessageCard pairing two int values, a message and an icon, built through the
 * nested Builder from IconMessageCard.builder() or toBuilder(). Both fields are required, and
 * equality and hashing work on the raw int values.
 */
package com.zalrilix.freight.joblist_util.model;

final class AutoValue_IconMessageCard extends IconMessageCard {
  private final int message;
  private final int icon;

  private AutoValue_IconMessageCard(int message, int icon) {
    this.message = message;
    this.icon = icon;
  }

  @Override
  public int getMessage() {
    return message;
  }

  @Override
  public int getIcon() {
    return icon;
  }

  @Override
  public String toString() {
    return "IconMessageCard{"
         + "message=" + message + ", "
         + "icon=" + icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IconMessageCard) {
      IconMessageCard that = (IconMessageCard) o;
      // Plain int comparison: two cards are equal exactly when both ints match.
      return (this.message == that.getMessage())
           && (this.icon == that.getIcon());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An int serves as its own hash, so it is XOR-ed in directly.
    h ^= message;
    h *= 1000003;
    h ^= icon;
    return h;
  }

  @Override
  public IconMessageCard.Builder toBuilder() {
    return new AutoValue_IconMessageCard.Builder(this);
  }

  static final class Builder extends IconMessageCard.Builder {
    /**
     * Boxed Integer so null can mean never set, which a primitive could not tell apart from a real
     * value of 0.
     */
    private Integer message;
    private Integer icon;
    Builder() {
    }
    private Builder(IconMessageCard source) {
      this.message = source.getMessage();
      this.icon = source.getIcon();
    }
    @Override
    public IconMessageCard.Builder message(int message) {
      this.message = message;
      return this;
    }
    @Override
    public IconMessageCard.Builder icon(int icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public IconMessageCard build() {
      String missing = "";
      // A builder where only icon was set fails with "Missing required properties: message".
      if (this.message == null) {
        missing += " message";
      }
      if (this.icon == null) {
        missing += " icon";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot meet null here because both fields were checked just above.
      return new AutoValue_IconMessageCard(
          this.message,
          this.icon);
    }
  }

}
