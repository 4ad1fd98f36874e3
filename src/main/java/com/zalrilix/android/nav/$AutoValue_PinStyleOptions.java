/*
 * Holds a pin's styling as an immutable value of five ints and three flags, with value-based
 * equals, hashCode and toString. A Builder gathers the values in boxed fields where null means not
 * yet set, and build() refuses to produce an instance until all eight are given. toBuilder()
 * copies an existing instance into a new Builder, so a caller can change one property and build a
 * variant while the original stays unchanged.
 */
package com.zalrilix.android.nav;

abstract class $AutoValue_PinStyleOptions extends PinStyleOptions {

  private final int pinColor;
  private final int drawableTint;
  private final int drawableId;
  private final int textColor;
  private final int labelColor;
  private final boolean verticalOffset;
  private final boolean suppressLabel;
  private final boolean suppressLabelInnerPadding;

  /**
   * No null checks are needed here because every property is a primitive; an unset value can only
   * be caught in Builder.build().
   */
  $AutoValue_PinStyleOptions(
      int pinColor,
      int drawableTint,
      int drawableId,
      int textColor,
      int labelColor,
      boolean verticalOffset,
      boolean suppressLabel,
      boolean suppressLabelInnerPadding) {
    this.pinColor = pinColor;
    this.drawableTint = drawableTint;
    this.drawableId = drawableId;
    this.textColor = textColor;
    this.labelColor = labelColor;
    this.verticalOffset = verticalOffset;
    this.suppressLabel = suppressLabel;
    this.suppressLabelInnerPadding = suppressLabelInnerPadding;
  }

  @Override
  public int getPinColor() {
    return pinColor;
  }

  @Override
  public int getDrawableTint() {
    return drawableTint;
  }

  @Override
  public int getDrawableId() {
    return drawableId;
  }

  @Override
  public int getTextColor() {
    return textColor;
  }

  @Override
  public int getLabelColor() {
    return labelColor;
  }

  @Override
  public boolean isVerticalOffset() {
    return verticalOffset;
  }

  @Override
  public boolean isSuppressLabel() {
    return suppressLabel;
  }

  @Override
  public boolean isSuppressLabelInnerPadding() {
    return suppressLabelInnerPadding;
  }

  @Override
  public String toString() {
    return "PinStyleOptions{"
        + "pinColor=" + pinColor + ", "
        + "drawableTint=" + drawableTint + ", "
        + "drawableId=" + drawableId + ", "
        + "textColor=" + textColor + ", "
        + "labelColor=" + labelColor + ", "
        + "verticalOffset=" + verticalOffset + ", "
        + "suppressLabel=" + suppressLabel + ", "
        + "suppressLabelInnerPadding=" + suppressLabelInnerPadding
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PinStyleOptions) {
      PinStyleOptions that = (PinStyleOptions) o;
      // Compares every field with ==, which is exact for ints and booleans; any PinStyleOptions is
      // accepted and read through its getters.
      return (this.pinColor == that.getPinColor())
           && (this.drawableTint == that.getDrawableTint())
           && (this.drawableId == that.getDrawableId())
           && (this.textColor == that.getTextColor())
           && (this.labelColor == that.getLabelColor())
           && (this.verticalOffset == that.isVerticalOffset())
           && (this.suppressLabel == that.isSuppressLabel())
           && (this.suppressLabelInnerPadding == that.isSuppressLabelInnerPadding());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003, then XOR the next field, with
    // overflow wrapping. The ints are XORed in as they are, and each boolean adds 1231 for true or
    // 1237 for false, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= pinColor;
    h *= 1000003;
    h ^= drawableTint;
    h *= 1000003;
    h ^= drawableId;
    h *= 1000003;
    h ^= textColor;
    h *= 1000003;
    h ^= labelColor;
    h *= 1000003;
    h ^= verticalOffset ? 1231 : 1237;
    h *= 1000003;
    h ^= suppressLabel ? 1231 : 1237;
    h *= 1000003;
    h ^= suppressLabelInnerPadding ? 1231 : 1237;
    return h;
  }

  @Override
  public PinStyleOptions.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends PinStyleOptions.Builder {
    /**
     * Boxed types let null stand for a property that has not been set yet, which a primitive field
     * could not tell apart from 0 or false.
     */
    private Integer pinColor;
    private Integer drawableTint;
    private Integer drawableId;
    private Integer textColor;
    private Integer labelColor;
    private Boolean verticalOffset;
    private Boolean suppressLabel;
    private Boolean suppressLabelInnerPadding;
    Builder() {
    }
    /**
     * Copies all eight properties, so build() on this builder succeeds at once and returns an
     * object equal to source.
     */
    private Builder(PinStyleOptions source) {
      this.pinColor = source.getPinColor();
      this.drawableTint = source.getDrawableTint();
      this.drawableId = source.getDrawableId();
      this.textColor = source.getTextColor();
      this.labelColor = source.getLabelColor();
      this.verticalOffset = source.isVerticalOffset();
      this.suppressLabel = source.isSuppressLabel();
      this.suppressLabelInnerPadding = source.isSuppressLabelInnerPadding();
    }
    @Override
    public PinStyleOptions.Builder setPinColor(int pinColor) {
      this.pinColor = pinColor;
      return this;
    }
    @Override
    public PinStyleOptions.Builder setDrawableTint(int drawableTint) {
      this.drawableTint = drawableTint;
      return this;
    }
    @Override
    public PinStyleOptions.Builder setDrawableId(int drawableId) {
      this.drawableId = drawableId;
      return this;
    }
    @Override
    public PinStyleOptions.Builder setTextColor(int textColor) {
      this.textColor = textColor;
      return this;
    }
    @Override
    public PinStyleOptions.Builder setLabelColor(int labelColor) {
      this.labelColor = labelColor;
      return this;
    }
    @Override
    public PinStyleOptions.Builder setVerticalOffset(boolean verticalOffset) {
      this.verticalOffset = verticalOffset;
      return this;
    }
    @Override
    public PinStyleOptions.Builder setSuppressLabel(boolean suppressLabel) {
      this.suppressLabel = suppressLabel;
      return this;
    }
    @Override
    public PinStyleOptions.Builder setSuppressLabelInnerPadding(boolean suppressLabelInnerPadding) {
      this.suppressLabelInnerPadding = suppressLabelInnerPadding;
      return this;
    }
    @Override
    public PinStyleOptions build() {
      // Checks every property and appends the name of each unset one, so one failure lists them
      // all; for example, a fresh builder where only pinColor and drawableId were set throws
      // "Missing required properties: drawableTint textColor labelColor verticalOffset
      // suppressLabel suppressLabelInnerPadding".
      String missing = "";
      if (pinColor == null) {
        missing += " pinColor";
      }
      if (drawableTint == null) {
        missing += " drawableTint";
      }
      if (drawableId == null) {
        missing += " drawableId";
      }
      if (textColor == null) {
        missing += " textColor";
      }
      if (labelColor == null) {
        missing += " labelColor";
      }
      if (verticalOffset == null) {
        missing += " verticalOffset";
      }
      if (suppressLabel == null) {
        missing += " suppressLabel";
      }
      if (suppressLabelInnerPadding == null) {
        missing += " suppressLabelInnerPadding";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed fields unbox here without a NullPointerException because the checks above have
      // already thrown if any was null.
      return new AutoValue_PinStyleOptions(
          this.pinColor,
          this.drawableTint,
          this.drawableId,
          this.textColor,
          this.labelColor,
          this.verticalOffset,
          this.suppressLabel,
          this.suppressLabelInnerPadding);
    }
  }

}
