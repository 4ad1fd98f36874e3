/*
 * Holds a puck's settings as an immutable value: a style, a location, a float and a long, returned
 * by getStyle, getLocation, getRadius and getAnimationDuration. getRadius returns the value stored
 * in the heading field and getAnimationDuration the duration field. The Builder keeps the float
 * and long boxed so that build() can tell which were never set and list them together with any
 * missing style or location.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.location.UberLatLng;

abstract class $AutoValue_PuckOptions extends PuckOptions {

  private final PuckStyleOptions puckStyleOptions;
  private final UberLatLng position;
  private final float heading;
  private final long duration;

  $AutoValue_PuckOptions(
      PuckStyleOptions puckStyleOptions,
      UberLatLng position,
      float heading,
      long duration) {
    if (puckStyleOptions == null) {
      throw new NullPointerException("Null puckStyleOptions");
    }
    this.puckStyleOptions = puckStyleOptions;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    this.heading = heading;
    this.duration = duration;
  }

  @Override
  public PuckStyleOptions getStyle() {
    return puckStyleOptions;
  }

  @Override
  public UberLatLng getLocation() {
    return position;
  }

  @Override
  public float getRadius() {
    return heading;
  }

  @Override
  public long getAnimationDuration() {
    return duration;
  }

  @Override
  public String toString() {
    return "PuckOptions{"
        + "puckStyleOptions=" + puckStyleOptions + ", "
        + "position=" + position + ", "
        + "heading=" + heading + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PuckOptions) {
      PuckOptions that = (PuckOptions) o;
      // The floats are compared by their bit patterns from Float.floatToIntBits, so NaN equals NaN
      // and 0.0f differs from -0.0f, which keeps equals consistent with hashCode below.
      return (this.puckStyleOptions.equals(that.getStyle()))
           && (this.position.equals(that.getLocation()))
           && (Float.floatToIntBits(this.heading) == Float.floatToIntBits(that.getRadius()))
           && (this.duration == that.getAnimationDuration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= puckStyleOptions.hashCode();
    h *= 1000003;
    h ^= position.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(heading);
    h *= 1000003;
    // XORs the high and low halves of the long; the compound ^= then narrows to int, keeping the
    // low 32 bits, which matches Long.hashCode. For example, duration 1L << 32 becomes 1 ^ (1L <<
    // 32), whose low 32 bits are 1.
    h ^= (duration >>> 32) ^ duration;
    return h;
  }

  static class Builder extends PuckOptions.Builder {
    private PuckStyleOptions puckStyleOptions;
    private UberLatLng position;
    private Float heading;
    private Long duration;
    Builder() {
    }
    @Override
    public PuckOptions.Builder setStyle(PuckStyleOptions puckStyleOptions) {
      if (puckStyleOptions == null) {
        throw new NullPointerException("Null puckStyleOptions");
      }
      this.puckStyleOptions = puckStyleOptions;
      return this;
    }
    @Override
    public PuckOptions.Builder setLocation(UberLatLng position) {
      if (position == null) {
        throw new NullPointerException("Null position");
      }
      this.position = position;
      return this;
    }
    @Override
    public PuckOptions.Builder setRadius(float heading) {
      this.heading = heading;
      return this;
    }
    @Override
    public PuckOptions.Builder setAnimationDuration(long duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public PuckOptions build() {
      // The style and location setters throw on null at once, but the float and long can only be
      // missing, never null, so build() is where an unset value surfaces; a builder with only a
      // style and location set fails with "Missing required properties: heading duration".
      String missing = "";
      if (puckStyleOptions == null) {
        missing += " puckStyleOptions";
      }
      if (position == null) {
        missing += " position";
      }
      if (heading == null) {
        missing += " heading";
      }
      if (duration == null) {
        missing += " duration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PuckOptions(
          this.puckStyleOptions,
          this.position,
          this.heading,
          this.duration);
    }
  }

}
