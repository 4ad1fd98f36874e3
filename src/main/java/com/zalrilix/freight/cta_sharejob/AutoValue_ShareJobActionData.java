/*
 * Immutable value class behind ShareJobActionData, holding four strings. Its builder rejects null
 * in each setter, and build() fails if any property was never set, so every instance has all four
 * fields non-null. equals, hashCode and toString then use those fields without null checks.
 */
package com.zalrilix.freight.cta_sharejob;

final class AutoValue_ShareJobActionData extends ShareJobActionData {

  private final String buttonText;

  private final String message;

  private final String uuid;

  private final String loadType;

  private AutoValue_ShareJobActionData(
      String buttonText,
      String message,
      String uuid,
      String loadType) {
    this.buttonText = buttonText;
    this.message = message;
    this.uuid = uuid;
    this.loadType = loadType;
  }

  @Override
  public String buttonText() {
    return buttonText;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String loadType() {
    return loadType;
  }

  @Override
  public String toString() {
    return "ShareJobActionData{"
        + "buttonText=" + buttonText + ", "
        + "message=" + message + ", "
        + "uuid=" + uuid + ", "
        + "loadType=" + loadType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ShareJobActionData counts and is compared through its accessors, so an instance of
    // another subclass with equal strings is equal to this one.
    if (o instanceof ShareJobActionData) {
      ShareJobActionData that = (ShareJobActionData) o;
      return (this.buttonText.equals(that.buttonText()))
           && (this.message.equals(that.message()))
           && (this.uuid.equals(that.uuid()))
           && (this.loadType.equals(that.loadType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field's hash is XORed in after multiplying by 1000003, in field order,
    // so swapping two fields' values generally changes the result; the int arithmetic wraps on
    // overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.buttonText.hashCode();
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= this.uuid.hashCode();
    h *= 1000003;
    h ^= this.loadType.hashCode();
    return h;
  }

  static final class ShareJobActionDataBuilderImpl extends ShareJobActionDataBuilder {

    private String buttonText;
    private String message;
    private String uuid;
    private String loadType;

    @Override
    ShareJobActionDataBuilder setButtonText(String buttonText) {
      // Null is rejected when set, so build() only has to find properties that were never set.
      if (buttonText == null) {
        throw new NullPointerException("Null buttonText");
      }
      this.buttonText = buttonText;
      return this;
    }

    @Override
    ShareJobActionDataBuilder setMessage(String message) {
      if (message == null) {
        throw new NullPointerException("Null message");
      }
      this.message = message;
      return this;
    }

    @Override
    ShareJobActionDataBuilder setUuid(String uuid) {
      if (uuid == null) {
        throw new NullPointerException("Null uuid");
      }
      this.uuid = uuid;
      return this;
    }

    @Override
    ShareJobActionDataBuilder setLoadType(String loadType) {
      if (loadType == null) {
        throw new NullPointerException("Null loadType");
      }
      this.loadType = loadType;
      return this;
    }

    @Override
    public ShareJobActionData build() {
      // The name of every unset property is appended with a leading space before throwing, so one
      // message lists them all; for example, with only message and uuid unset it reads "Missing
      // required properties: message uuid".
      String missing = "";
      if (this.buttonText == null) {
        missing += " buttonText";
      }
      if (this.message == null) {
        missing += " message";
      }
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (this.loadType == null) {
        missing += " loadType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShareJobActionData(
          this.buttonText,
          this.message,
          this.uuid,
          this.loadType);
    }
  }

}
