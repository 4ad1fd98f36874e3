/*
 * Stores fourteen option values immutably and gives them value semantics: a position, a bearing,
 * arrow and circle sizes and colors, a duration, a tracking mode, a z-index and a flag. The
 * constructor assigns each field once and rejects a null position. That lets the accessors,
 * toString, equals and hashCode use position without further checks. PuckOptionsBuilder collects
 * the same fourteen values in nullable boxed fields. Its build() refuses to continue until every
 * one has been set, then passes them in declaration order to the AutoValue_PuckOptions
 * constructor.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

abstract class $AutoValue_PuckOptions extends PuckOptions {

  /**
   * Never null, because the constructor throws before assigning it; equals and hashCode call
   * methods on it directly.
   */
  private final UberLatLng position;
  private final float bearing;
  private final int arrowRadius;
  private final int arrowHeight;
  private final int arrowEdgeColor;
  private final int arrowTopColor;
  private final int circleRadius;
  private final int circleColor;
  private final int circleStrokeWidth;
  private final int circleStrokeColor;
  private final long duration;
  private final int trackingMode;
  private final int zIndex;
  private final boolean useCombinedPuckModel;

  $AutoValue_PuckOptions(
      UberLatLng position,
      float bearing,
      int arrowRadius,
      int arrowHeight,
      int arrowEdgeColor,
      int arrowTopColor,
      int circleRadius,
      int circleColor,
      int circleStrokeWidth,
      int circleStrokeColor,
      long duration,
      int trackingMode,
      int zIndex,
      boolean useCombinedPuckModel) {
    // Only position needs a check because every other parameter is a primitive and cannot be null.
    // Throwing here means no instance is created with a null position.
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    this.bearing = bearing;
    this.arrowRadius = arrowRadius;
    this.arrowHeight = arrowHeight;
    this.arrowEdgeColor = arrowEdgeColor;
    this.arrowTopColor = arrowTopColor;
    this.circleRadius = circleRadius;
    this.circleColor = circleColor;
    this.circleStrokeWidth = circleStrokeWidth;
    this.circleStrokeColor = circleStrokeColor;
    this.duration = duration;
    this.trackingMode = trackingMode;
    this.zIndex = zIndex;
    this.useCombinedPuckModel = useCombinedPuckModel;
  }

  @Override
  public UberLatLng position() {
    return position;
  }

  @Override
  public float bearing() {
    return bearing;
  }

  @Override
  public int arrowRadius() {
    return arrowRadius;
  }

  @Override
  public int arrowHeight() {
    return arrowHeight;
  }

  @Override
  public int arrowEdgeColor() {
    return arrowEdgeColor;
  }

  @Override
  public int arrowTopColor() {
    return arrowTopColor;
  }

  @Override
  public int circleRadius() {
    return circleRadius;
  }

  @Override
  public int circleColor() {
    return circleColor;
  }

  @Override
  public int circleStrokeWidth() {
    return circleStrokeWidth;
  }

  @Override
  public int circleStrokeColor() {
    return circleStrokeColor;
  }

  @Override
  public long duration() {
    return duration;
  }

  @Override
  public int trackingMode() {
    return trackingMode;
  }

  @Override
  public int zIndex() {
    return zIndex;
  }

  @Override
  public boolean useCombinedPuckModel() {
    return useCombinedPuckModel;
  }

  @Override
  public String toString() {
    // Lists all fourteen fields in declaration order, with position printed through its own
    // toString. Floats print through string concatenation, so a bearing of 90 appears as 90.0.
    return "PuckOptions{"
         + "position=" + position + ", "
         + "bearing=" + bearing + ", "
         + "arrowRadius=" + arrowRadius + ", "
         + "arrowHeight=" + arrowHeight + ", "
         + "arrowEdgeColor=" + arrowEdgeColor + ", "
         + "arrowTopColor=" + arrowTopColor + ", "
         + "circleRadius=" + circleRadius + ", "
         + "circleColor=" + circleColor + ", "
         + "circleStrokeWidth=" + circleStrokeWidth + ", "
         + "circleStrokeColor=" + circleStrokeColor + ", "
         + "duration=" + duration + ", "
         + "trackingMode=" + trackingMode + ", "
         + "zIndex=" + zIndex + ", "
         + "useCombinedPuckModel=" + useCombinedPuckModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PuckOptions, not only this class, and reads the other object through its
    // accessors, so two different subclasses holding the same values compare equal.
    if (o instanceof PuckOptions) {
      PuckOptions that = (PuckOptions) o;
      // Bearing is compared by bit pattern rather than with ==, so NaN equals NaN while 0.0f and
      // -0.0f differ. This matches the way hashCode folds the bearing in.
      return (this.position.equals(that.position()))
           && (Float.floatToIntBits(this.bearing) == Float.floatToIntBits(that.bearing()))
           && (this.arrowRadius == that.arrowRadius())
           && (this.arrowHeight == that.arrowHeight())
           && (this.arrowEdgeColor == that.arrowEdgeColor())
           && (this.arrowTopColor == that.arrowTopColor())
           && (this.circleRadius == that.circleRadius())
           && (this.circleColor == that.circleColor())
           && (this.circleStrokeWidth == that.circleStrokeWidth())
           && (this.circleStrokeColor == that.circleStrokeColor())
           && (this.duration == that.duration())
           && (this.trackingMode == that.trackingMode())
           && (this.zIndex == that.zIndex())
           && (this.useCombinedPuckModel == that.useCombinedPuckModel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order equals uses, multiplies by 1000003 and
    // XORs in that field's bits. Int overflow wraps silently. Objects that are equal under equals
    // therefore always get the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= position.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(bearing);
    h$ *= 1000003;
    h$ ^= arrowRadius;
    h$ *= 1000003;
    h$ ^= arrowHeight;
    h$ *= 1000003;
    h$ ^= arrowEdgeColor;
    h$ *= 1000003;
    h$ ^= arrowTopColor;
    h$ *= 1000003;
    h$ ^= circleRadius;
    h$ *= 1000003;
    h$ ^= circleColor;
    h$ *= 1000003;
    h$ ^= circleStrokeWidth;
    h$ *= 1000003;
    h$ ^= circleStrokeColor;
    h$ *= 1000003;
    // Folds the long into an int. For a duration of 0x100000002, the high word 1 XOR the value
    // gives 0x100000003, whose low 32 bits cast to 3.
    h$ ^= (int) ((duration >>> 32) ^ duration);
    h$ *= 1000003;
    h$ ^= trackingMode;
    h$ *= 1000003;
    h$ ^= zIndex;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= useCombinedPuckModel ? 1231 : 1237;
    return h$;
  }

  /**
   * Each property sits in a boxed field so that null can mean "never set". Setters autobox their
   * argument and return this for chaining, and calling a setter again overwrites the earlier
   * value.
   */
  static class PuckOptionsBuilder extends PuckOptions.Builder {
    private UberLatLng position;
    private Float bearing;
    private Integer arrowRadius;
    private Integer arrowHeight;
    private Integer arrowEdgeColor;
    private Integer arrowTopColor;
    private Integer circleRadius;
    private Integer circleColor;
    private Integer circleStrokeWidth;
    private Integer circleStrokeColor;
    private Long duration;
    private Integer trackingMode;
    private Integer zIndex;
    private Boolean useCombinedPuckModel;

    @Override
    public PuckOptions.Builder setPosition(UberLatLng position) {
      // Rejects null immediately, since a stored null could not be told apart from a position that
      // was never set.
      if (position == null) {
        throw new NullPointerException("Null position");
      }
      this.position = position;
      return this;
    }

    @Override
    public PuckOptions.Builder setBearing(float bearing) {
      this.bearing = bearing;
      return this;
    }

    @Override
    public PuckOptions.Builder setArrowRadius(int arrowRadius) {
      this.arrowRadius = arrowRadius;
      return this;
    }

    @Override
    public PuckOptions.Builder setArrowHeight(int arrowHeight) {
      this.arrowHeight = arrowHeight;
      return this;
    }

    @Override
    public PuckOptions.Builder setArrowEdgeColor(int arrowEdgeColor) {
      this.arrowEdgeColor = arrowEdgeColor;
      return this;
    }

    @Override
    public PuckOptions.Builder setArrowTopColor(int arrowTopColor) {
      this.arrowTopColor = arrowTopColor;
      return this;
    }

    @Override
    public PuckOptions.Builder setCircleRadius(int circleRadius) {
      this.circleRadius = circleRadius;
      return this;
    }

    @Override
    public PuckOptions.Builder setCircleColor(int circleColor) {
      this.circleColor = circleColor;
      return this;
    }

    @Override
    public PuckOptions.Builder setCircleStrokeWidth(int circleStrokeWidth) {
      this.circleStrokeWidth = circleStrokeWidth;
      return this;
    }

    @Override
    public PuckOptions.Builder setCircleStrokeColor(int circleStrokeColor) {
      this.circleStrokeColor = circleStrokeColor;
      return this;
    }

    @Override
    public PuckOptions.Builder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public PuckOptions.Builder setTrackingMode(int trackingMode) {
      this.trackingMode = trackingMode;
      return this;
    }

    @Override
    public PuckOptions.Builder setZIndex(int zIndex) {
      this.zIndex = zIndex;
      return this;
    }

    @Override
    public PuckOptions.Builder setUseCombinedPuckModel(boolean useCombinedPuckModel) {
      this.useCombinedPuckModel = useCombinedPuckModel;
      return this;
    }

    @Override
    public PuckOptions build() {
      // Appends the name of every unset property with a leading space, so one failure lists them
      // all. If only bearing and zIndex were never set, the message reads "Missing required
      // properties: bearing zIndex".
      String missing = "";
      if (this.position == null) {
        missing += " position";
      }
      if (this.bearing == null) {
        missing += " bearing";
      }
      if (this.arrowRadius == null) {
        missing += " arrowRadius";
      }
      if (this.arrowHeight == null) {
        missing += " arrowHeight";
      }
      if (this.arrowEdgeColor == null) {
        missing += " arrowEdgeColor";
      }
      if (this.arrowTopColor == null) {
        missing += " arrowTopColor";
      }
      if (this.circleRadius == null) {
        missing += " circleRadius";
      }
      if (this.circleColor == null) {
        missing += " circleColor";
      }
      if (this.circleStrokeWidth == null) {
        missing += " circleStrokeWidth";
      }
      if (this.circleStrokeColor == null) {
        missing += " circleStrokeColor";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (this.trackingMode == null) {
        missing += " trackingMode";
      }
      if (this.zIndex == null) {
        missing += " zIndex";
      }
      if (this.useCombinedPuckModel == null) {
        missing += " useCombinedPuckModel";
      }
      // No property has a default, so all fourteen setters must be called first. The builder's
      // fields are not cleared afterwards, so the same builder can build again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing here cannot throw because the checks above proved every field non-null. The
      // arguments follow the constructor's parameter order exactly.
      return new AutoValue_PuckOptions(
          this.position,
          this.bearing,
          this.arrowRadius,
          this.arrowHeight,
          this.arrowEdgeColor,
          this.arrowTopColor,
          this.circleRadius,
          this.circleColor,
          this.circleStrokeWidth,
          this.circleStrokeColor,
          this.duration,
          this.trackingMode,
          this.zIndex,
          this.useCombinedPuckModel);
    }
  }

}
