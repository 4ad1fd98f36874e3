/*
 * Immutable dot style with two int colours and a required DotShape, plus a builder that enforces
 * all three. getFillColor returns the outerColor field and getStrokeColor returns innerColor.
 * toBuilder copies an instance into a builder so one property can be changed and a new value
 * built.
 */
package com.zalrilix.android.nav;

abstract class $AutoValue_DotStyleOptions extends DotStyleOptions {

  private final int outerColor;

  private final int innerColor;

  private final DotShape shape;

  $AutoValue_DotStyleOptions(
      int outerColor,
      int innerColor,
      DotShape shape) {
    // The colour ints are stored without checks, while shape must not be null. This lets equals
    // and hashCode call shape.equals and shape.hashCode directly.
    this.outerColor = outerColor;
    this.innerColor = innerColor;
    if (shape == null) {
      throw new NullPointerException("Null shape");
    }
    this.shape = shape;
  }

  @Override
  public int getFillColor() {
    return outerColor;
  }

  @Override
  public int getStrokeColor() {
    return innerColor;
  }

  @Override
  public DotShape getShape() {
    return shape;
  }

  @Override
  public String toString() {
    return "DotStyleOptions{"
        + "outerColor=" + outerColor + ", "
        + "innerColor=" + innerColor + ", "
        + "shape=" + shape
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DotStyleOptions) {
      DotStyleOptions that = (DotStyleOptions) o;
      // Colours are compared as plain ints. The shape is compared with equals against any
      // DotStyleOptions implementation's getShape().
      return (this.outerColor == that.getFillColor())
          && (this.innerColor == that.getStrokeColor())
          && this.shape.equals(that.getShape());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running hash multiplies by 1000003 before XOR-ing in each of the three fields in
    // declaration order. Reordering the steps would change every hash.
    int h = 1;
    h *= 1000003;
    h ^= outerColor;
    h *= 1000003;
    h ^= innerColor;
    h *= 1000003;
    h ^= shape.hashCode();
    return h;
  }

  @Override
  public DotStyleOptions.Builder toBuilder() {
    // All three values are copied from this instance, so the new builder can build() immediately.
    return new $AutoValue_DotStyleOptions.DotStyleOptionsBuilder(this);
  }

  static class DotStyleOptionsBuilder extends DotStyleOptions.Builder {
    /**
     * Boxed Integer fields let null mark a colour that has never been set. A set value of 0 still
     * counts as present.
     */
    private Integer outerColor;
    private Integer innerColor;
    private DotShape shape;
    DotStyleOptionsBuilder() {
    }
    private DotStyleOptionsBuilder(DotStyleOptions source) {
      this.outerColor = source.getFillColor();
      this.innerColor = source.getStrokeColor();
      this.shape = source.getShape();
    }
    @Override
    public DotStyleOptions.Builder setFillColor(int outerColor) {
      this.outerColor = outerColor;
      return this;
    }
    @Override
    public DotStyleOptions.Builder setStrokeColor(int innerColor) {
      this.innerColor = innerColor;
      return this;
    }
    @Override
    public DotStyleOptions.Builder setShape(DotShape shape) {
      // Shape is checked here as well as in the constructor, so a null shape fails at the setter
      // call rather than later.
      if (shape == null) {
        throw new NullPointerException("Null shape");
      }
      this.shape = shape;
      return this;
    }
    @Override
    public DotStyleOptions build() {
      // For example, a fresh builder given only setShape throws "Missing required properties:
      // outerColor innerColor".
      String missing = "";
      if (this.outerColor == null) {
        missing += " outerColor";
      }
      if (this.innerColor == null) {
        missing += " innerColor";
      }
      if (this.shape == null) {
        missing += " shape";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DotStyleOptions(
          this.outerColor,
          this.innerColor,
          this.shape);
    }
  }

}
