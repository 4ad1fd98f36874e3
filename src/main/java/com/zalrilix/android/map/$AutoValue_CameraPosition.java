/*
 * Immutable camera state of zoom, target, tilt, bearing and offset, with a builder that collects
 * the same five values. Every value must be present: the builder holds boxed floats so an unset
 * one stays null and autoBuild rejects it. toBuilder seeds a fresh builder from an existing
 * position so one field can be changed and the rest kept.
 */
package com.zalrilix.android.map;

import android.os.Parcel;

import com.zalrilix.android.location.UberLatLng;

import java.util.Objects;

/**
 * The value class and builder behind CameraPosition.
 */
final class $AutoValue_CameraPosition extends CameraPosition {
  private final float zoom;
  private final UberLatLng target;
  private final float tilt;
  private final float bearing;
  private final float offset;

  /**
   * Only target needs this check, since the four float parameters are primitives and cannot be
   * null.
   */
  $AutoValue_CameraPosition(float zoom, UberLatLng target, float tilt, float bearing, float offset) {
    if (target == null) {
      throw new NullPointerException("Null target");
    }
    this.zoom = zoom;
    this.target = target;
    this.tilt = tilt;
    this.bearing = bearing;
    this.offset = offset;
  }

  @Override public float zoom() { return zoom; }
  @Override public UberLatLng target() { return target; }
  @Override public float tilt() { return tilt; }
  @Override public float bearing() { return bearing; }
  @Override public float offset() { return offset; }

  @Override
  public CameraPositionBuilder toBuilder() {
    return new CameraPositionBuilder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CameraPosition)) return false;
    CameraPosition that = (CameraPosition) o;
    // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ; the other
    // side may be any CameraPosition, read through its accessors.
    return Float.floatToIntBits(zoom) == Float.floatToIntBits(that.zoom())
        && target.equals(that.target())
        && Float.floatToIntBits(tilt) == Float.floatToIntBits(that.tilt())
        && Float.floatToIntBits(bearing) == Float.floatToIntBits(that.bearing())
        && Float.floatToIntBits(offset) == Float.floatToIntBits(that.offset());
  }

  @Override
  public int hashCode() {
    // Boxed Float hash codes come from the same bit patterns equals compares, keeping hashing
    // consistent with equality.
    return Objects.hash(zoom, target, tilt, bearing, offset);
  }

  @Override
  public String toString() {
    return "CameraPosition{zoom=" + zoom + ", target=" + target + ", tilt=" + tilt + ", bearing="
        + bearing + ", offset=" + offset + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order is zoom, target, tilt, bearing, offset; whatever reads this parcel must take the
    // values in that order.
    dest.writeFloat(zoom);
    dest.writeParcelable(target, flags);
    dest.writeFloat(tilt);
    dest.writeFloat(bearing);
    dest.writeFloat(offset);
  }

  static final class CameraPositionBuilder extends CameraPosition.CameraPositionBuilder {
    /**
     * Boxed so that null marks a property not yet set.
     */
    private Float zoom;
    private UberLatLng target;
    private Float tilt;
    private Float bearing;
    private Float offset;

    CameraPositionBuilder() {
    }

    /**
     * Copies all five values, so autoBuild on an unchanged copy gives a position equal to source.
     */
    private CameraPositionBuilder(CameraPosition source) {
      this.zoom = source.zoom();
      this.target = source.target();
      this.tilt = source.tilt();
      this.bearing = source.bearing();
      this.offset = source.offset();
    }

    @Override public CameraPosition.CameraPositionBuilder setZoom(float zoom) { this.zoom = zoom; return this; }
    @Override public CameraPosition.CameraPositionBuilder setTarget(UberLatLng target) { this.target = target; return this; }
    @Override public CameraPosition.CameraPositionBuilder setTilt(float tilt) { this.tilt = tilt; return this; }
    @Override public CameraPosition.CameraPositionBuilder setBearing(float bearing) { this.bearing = bearing; return this; }
    @Override public CameraPosition.CameraPositionBuilder setOffset(float offset) { this.offset = offset; return this; }

    @Override
    CameraPosition autoBuild() {
      // A builder given zoom, target, tilt and bearing but no offset throws here instead of
      // defaulting offset to zero.
      if (zoom == null || target == null || tilt == null || bearing == null || offset == null) {
        throw new IllegalStateException("Missing required properties of CameraPosition");
      }
      return new $AutoValue_CameraPosition(zoom, target, tilt, bearing, offset);
    }
  }
}
