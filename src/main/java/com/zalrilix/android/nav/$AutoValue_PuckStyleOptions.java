/*
 * Holds a puck's styling as an immutable value: five int colors, two optional Integer radii, a
 * required PuckAppearance and one flag. circleRadius and arrowRadius may be null both in the
 * object and in the Builder, and build() does not require them, while every other property must be
 * set before build() succeeds. equals, hashCode and toString cover all nine properties, treating
 * two null radii as equal and hashing a null radius as 0.
 */
package com.zalrilix.android.nav;

abstract class $AutoValue_PuckStyleOptions extends PuckStyleOptions {

  private final int arrowColor;
  private final int arrowWallColor;
  private final int arrowEdgeColor;
  private final int circleColor;
  private final int circleStrokeColor;
  /**
   * getCircleRadius returns this as an Integer that may be null, so unboxing its result to an int
   * throws NullPointerException when no radius was given.
   */
  private final Integer circleRadius;
  private final Integer arrowRadius;
  private final PuckAppearance puckAppearance;
  private final boolean useCombinedPuckModel;

  $AutoValue_PuckStyleOptions(
      int arrowColor,
      int arrowWallColor,
      int arrowEdgeColor,
      int circleColor,
      int circleStrokeColor,
      Integer circleRadius,
      Integer arrowRadius,
      PuckAppearance puckAppearance,
      boolean useCombinedPuckModel) {
    this.arrowColor = arrowColor;
    this.arrowWallColor = arrowWallColor;
    this.arrowEdgeColor = arrowEdgeColor;
    this.circleColor = circleColor;
    this.circleStrokeColor = circleStrokeColor;
    this.circleRadius = circleRadius;
    this.arrowRadius = arrowRadius;
    // puckAppearance is the only reference-typed property that must be non-null; the two Integer
    // radii pass through unchecked.
    if (puckAppearance == null) {
      throw new NullPointerException("Null puckAppearance");
    }
    this.puckAppearance = puckAppearance;
    this.useCombinedPuckModel = useCombinedPuckModel;
  }

  @Override
  public int getArrowColor() {
    return arrowColor;
  }

  @Override
  public int getArrowWallColor() {
    return arrowWallColor;
  }

  @Override
  public int getArrowEdgeColor() {
    return arrowEdgeColor;
  }

  @Override
  public int getCircleColor() {
    return circleColor;
  }

  @Override
  public int getCircleStrokeColor() {
    return circleStrokeColor;
  }

  @Override
  public Integer getCircleRadius() {
    return circleRadius;
  }

  @Override
  public Integer getArrowRadius() {
    return arrowRadius;
  }

  @Override
  public PuckAppearance getPuckAppearance() {
    return puckAppearance;
  }

  @Override
  public boolean isUseCombinedPuckModel() {
    return useCombinedPuckModel;
  }

  @Override
  public String toString() {
    return "PuckStyleOptions{"
        + "arrowColor=" + arrowColor + ", "
        + "arrowWallColor=" + arrowWallColor + ", "
        + "arrowEdgeColor=" + arrowEdgeColor + ", "
        + "circleColor=" + circleColor + ", "
        + "circleStrokeColor=" + circleStrokeColor + ", "
        + "circleRadius=" + circleRadius + ", "
        + "arrowRadius=" + arrowRadius + ", "
        + "puckAppearance=" + puckAppearance + ", "
        + "useCombinedPuckModel=" + useCombinedPuckModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PuckStyleOptions) {
      PuckStyleOptions that = (PuckStyleOptions) o;
      // Ints and the flag are compared with ==, the optional radii with a null-aware equals, and
      // puckAppearance with equals, which never sees a null here since the constructor rejects it.
      // Integer.equals compares values, so two radii of 12 match even as distinct Integer objects.
      return (this.arrowColor == that.getArrowColor())
           && (this.arrowWallColor == that.getArrowWallColor())
           && (this.arrowEdgeColor == that.getArrowEdgeColor())
           && (this.circleColor == that.getCircleColor())
           && (this.circleStrokeColor == that.getCircleStrokeColor())
           && ((this.circleRadius == null) ? (that.getCircleRadius() == null) : this.circleRadius.equals(that.getCircleRadius()))
           && ((this.arrowRadius == null) ? (that.getArrowRadius() == null) : this.arrowRadius.equals(that.getArrowRadius()))
           && (this.puckAppearance.equals(that.getPuckAppearance()))
           && (this.useCombinedPuckModel == that.isUseCombinedPuckModel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in declaration order; a null radius contributes
    // 0, so it hashes the same as a radius of 0 while equals still tells them apart.
    int h = 1;
    h *= 1000003;
    h ^= arrowColor;
    h *= 1000003;
    h ^= arrowWallColor;
    h *= 1000003;
    h ^= arrowEdgeColor;
    h *= 1000003;
    h ^= circleColor;
    h *= 1000003;
    h ^= circleStrokeColor;
    h *= 1000003;
    h ^= (circleRadius == null) ? 0 : circleRadius.hashCode();
    h *= 1000003;
    h ^= (arrowRadius == null) ? 0 : arrowRadius.hashCode();
    h *= 1000003;
    h ^= puckAppearance.hashCode();
    h *= 1000003;
    h ^= useCombinedPuckModel ? 1231 : 1237;
    return h;
  }

  static class Builder extends PuckStyleOptions.Builder {
    private Integer arrowColor;
    private Integer arrowWallColor;
    private Integer arrowEdgeColor;
    private Integer circleColor;
    private Integer circleStrokeColor;
    /**
     * Both radius fields start null and build() never checks them, so leaving them unset yields an
     * object whose radius getters return null.
     */
    private Integer circleRadius;
    private Integer arrowRadius;
    private PuckAppearance puckAppearance;
    private Boolean useCombinedPuckModel;
    Builder() {
    }
    @Override
    public PuckStyleOptions.Builder setArrowColor(int arrowColor) {
      this.arrowColor = arrowColor;
      return this;
    }
    @Override
    public PuckStyleOptions.Builder setArrowWallColor(int arrowWallColor) {
      this.arrowWallColor = arrowWallColor;
      return this;
    }
    @Override
    public PuckStyleOptions.Builder setArrowEdgeColor(int arrowEdgeColor) {
      this.arrowEdgeColor = arrowEdgeColor;
      return this;
    }
    @Override
    public PuckStyleOptions.Builder setCircleColor(int circleColor) {
      this.circleColor = circleColor;
      return this;
    }
    @Override
    public PuckStyleOptions.Builder setCircleStrokeColor(int circleStrokeColor) {
      this.circleStrokeColor = circleStrokeColor;
      return this;
    }
    /**
     * Accepts null, which clears a radius set earlier on this builder.
     */
    @Override
    public PuckStyleOptions.Builder setCircleRadius(Integer circleRadius) {
      this.circleRadius = circleRadius;
      return this;
    }
    @Override
    public PuckStyleOptions.Builder setArrowRadius(Integer arrowRadius) {
      this.arrowRadius = arrowRadius;
      return this;
    }
    @Override
    public PuckStyleOptions.Builder setPuckAppearance(PuckAppearance puckAppearance) {
      if (puckAppearance == null) {
        throw new NullPointerException("Null puckAppearance");
      }
      this.puckAppearance = puckAppearance;
      return this;
    }
    @Override
    public PuckStyleOptions.Builder setUseCombinedPuckModel(boolean useCombinedPuckModel) {
      this.useCombinedPuckModel = useCombinedPuckModel;
      return this;
    }
    @Override
    public PuckStyleOptions build() {
      // Seven properties are required and the two radii are left out of these checks; a builder
      // with everything set except puckAppearance and useCombinedPuckModel throws "Missing
      // required properties: puckAppearance useCombinedPuckModel".
      String missing = "";
      if (arrowColor == null) {
        missing += " arrowColor";
      }
      if (arrowWallColor == null) {
        missing += " arrowWallColor";
      }
      if (arrowEdgeColor == null) {
        missing += " arrowEdgeColor";
      }
      if (circleColor == null) {
        missing += " circleColor";
      }
      if (circleStrokeColor == null) {
        missing += " circleStrokeColor";
      }
      if (puckAppearance == null) {
        missing += " puckAppearance";
      }
      if (useCombinedPuckModel == null) {
        missing += " useCombinedPuckModel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PuckStyleOptions(
          this.arrowColor,
          this.arrowWallColor,
          this.arrowEdgeColor,
          this.circleColor,
          this.circleStrokeColor,
          this.circleRadius,
          this.arrowRadius,
          this.puckAppearance,
          this.useCombinedPuckModel);
    }
  }

}
