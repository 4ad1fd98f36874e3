/*
 * Immutable value with a tint colour, a drawable id and a boolean flag, plus a builder for
 * creating and copying it. The public accessors map onto the fields: getColor returns
 * drawableTint, getDrawableId returns drawableId, and isHighlighted returns showCaret. A builder
 * fills boxed fields through its setters, and build() refuses to create an instance until every
 * one is set. toBuilder seeds a builder from an existing instance so single fields can be changed.
 */
package com.zalrilix.android.nav;

abstract class $AutoValue_AddressStyleOptions extends AddressStyleOptions {

  private final int drawableTint;

  private final int drawableId;

  private final boolean showCaret;

  $AutoValue_AddressStyleOptions(
      int drawableTint,
      int drawableId,
      boolean showCaret) {
    this.drawableTint = drawableTint;
    this.drawableId = drawableId;
    this.showCaret = showCaret;
  }

  @Override
  public int getColor() {
    return drawableTint;
  }

  @Override
  public int getDrawableId() {
    return drawableId;
  }

  @Override
  public boolean isHighlighted() {
    return showCaret;
  }

  @Override
  public String toString() {
    return "AddressStyleOptions{"
        + "drawableTint=" + drawableTint + ", "
        + "drawableId=" + drawableId + ", "
        + "showCaret=" + showCaret
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AddressStyleOptions implementation is accepted and compared through its accessors, so
    // equality does not depend on the concrete class.
    if (o instanceof AddressStyleOptions) {
      AddressStyleOptions that = (AddressStyleOptions) o;
      return (this.drawableTint == that.getColor())
          && (this.drawableId == that.getDrawableId())
          && (this.showCaret == that.isHighlighted());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in as h = (h * 1000003) ^ field, with int overflow wrapping silently.
    // The boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    int h = 1;
    h *= 1000003;
    h ^= drawableTint;
    h *= 1000003;
    h ^= drawableId;
    h *= 1000003;
    h ^= showCaret ? 1231 : 1237;
    return h;
  }

  @Override
  public AddressStyleOptions.Builder toBuilder() {
    // The copy constructor reads all three accessors, so the returned builder can build() at once
    // without further setter calls.
    return new $AutoValue_AddressStyleOptions.AddressStyleOptionsBuilder(this);
  }

  /**
   * The fields are boxed so that null can mean "never set", which build() checks before unboxing.
   */
  static class AddressStyleOptionsBuilder extends AddressStyleOptions.Builder {
    private Integer drawableTint;
    private Integer drawableId;
    private Boolean showCaret;
    AddressStyleOptionsBuilder() {
    }
    private AddressStyleOptionsBuilder(AddressStyleOptions source) {
      this.drawableTint = source.getColor();
      this.drawableId = source.getDrawableId();
      this.showCaret = source.isHighlighted();
    }
    @Override
    public AddressStyleOptions.Builder setColor(int drawableTint) {
      this.drawableTint = drawableTint;
      return this;
    }
    @Override
    public AddressStyleOptions.Builder setDrawableId(int drawableId) {
      this.drawableId = drawableId;
      return this;
    }
    @Override
    public AddressStyleOptions.Builder setHighlighted(boolean showCaret) {
      this.showCaret = showCaret;
      return this;
    }
    @Override
    public AddressStyleOptions build() {
      // Names of unset properties are appended one by one. For example, a builder where only
      // setColor was called throws "Missing required properties: drawableId showCaret".
      String missing = "";
      if (this.drawableTint == null) {
        missing += " drawableTint";
      }
      if (this.drawableId == null) {
        missing += " drawableId";
      }
      if (this.showCaret == null) {
        missing += " showCaret";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed into the concrete AutoValue_AddressStyleOptions. The check
      // above guarantees none of them is null at this point.
      return new AutoValue_AddressStyleOptions(
          this.drawableTint,
          this.drawableId,
          this.showCaret);
    }
  }

}
