/*
 * Holds one pin's settings as an immutable value: a style, a label side, an optional label and a
 * position. The constructor and the Builder setters reject null for every property except label,
 * and build() reports every required property still unset in one IllegalStateException. equals and
 * hashCode compare all four values, so two instances made from equal parts can stand in for each
 * other as map keys or in sets.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.location.UberLatLng;

abstract class $AutoValue_PinOptions extends PinOptions {

  private final PinStyleOptions pinStyleOptions;
  private final LabelSide labelSide;
  private final String label;
  private final UberLatLng position;

  /**
   * Package-private, so instances come from Builder.build(). The null checks run in field order,
   * so with several nulls the message names the first one, pinStyleOptions before labelSide before
   * position.
   */
  $AutoValue_PinOptions(
      PinStyleOptions pinStyleOptions,
      LabelSide labelSide,
      String label,
      UberLatLng position) {
    if (pinStyleOptions == null) {
      throw new NullPointerException("Null pinStyleOptions");
    }
    this.pinStyleOptions = pinStyleOptions;
    if (labelSide == null) {
      throw new NullPointerException("Null labelSide");
    }
    this.labelSide = labelSide;
    this.label = label;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
  }

  @Override
  public PinStyleOptions getPinStyleOptions() {
    return pinStyleOptions;
  }

  @Override
  public LabelSide getLabelSide() {
    return labelSide;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public UberLatLng getPosition() {
    return position;
  }

  @Override
  public String toString() {
    return "PinOptions{"
        + "pinStyleOptions=" + pinStyleOptions + ", "
        + "labelSide=" + labelSide + ", "
        + "label=" + label + ", "
        + "position=" + position
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PinOptions, not just this class, and reads the other side through its getters,
    // so instances of other subclasses compare by value; label is the only property where both
    // sides being null counts as equal.
    if (o instanceof PinOptions) {
      PinOptions that = (PinOptions) o;
      return (this.pinStyleOptions.equals(that.getPinStyleOptions()))
           && (this.labelSide.equals(that.getLabelSide()))
           && ((this.label == null) ? (that.getLabel() == null) : this.label.equals(that.getLabel()))
           && (this.position.equals(that.getPosition()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, letting int overflow wrap; a null
    // label contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= pinStyleOptions.hashCode();
    h *= 1000003;
    h ^= labelSide.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : label.hashCode();
    h *= 1000003;
    h ^= position.hashCode();
    return h;
  }

  static class Builder extends PinOptions.Builder {
    private PinStyleOptions pinStyleOptions;
    private LabelSide labelSide;
    private String label;
    private UberLatLng position;
    Builder() {
    }
    @Override
    public PinOptions.Builder setPinStyleOptions(PinStyleOptions pinStyleOptions) {
      if (pinStyleOptions == null) {
        throw new NullPointerException("Null pinStyleOptions");
      }
      this.pinStyleOptions = pinStyleOptions;
      return this;
    }
    @Override
    public PinOptions.Builder setLabelSide(LabelSide labelSide) {
      if (labelSide == null) {
        throw new NullPointerException("Null labelSide");
      }
      this.labelSide = labelSide;
      return this;
    }
    @Override
    public PinOptions.Builder setLabel(String label) {
      this.label = label;
      return this;
    }
    @Override
    public PinOptions.Builder setPosition(UberLatLng position) {
      if (position == null) {
        throw new NullPointerException("Null position");
      }
      this.position = position;
      return this;
    }
    @Override
    public PinOptions build() {
      // Collects the name of every unset required property before failing, so one call reports all
      // of them; for example, a builder with only the label set throws "Missing required
      // properties: pinStyleOptions labelSide position". label is optional and may stay null.
      String missing = "";
      if (pinStyleOptions == null) {
        missing += " pinStyleOptions";
      }
      if (labelSide == null) {
        missing += " labelSide";
      }
      if (position == null) {
        missing += " position";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PinOptions(
          this.pinStyleOptions,
          this.labelSide,
          this.label,
          this.position);
    }
  }

}
