/*
 * Defines a camera state made of a target, zoom, tilt, bearing and offset, built through
 * CameraPositionBuilder. builder() presets the four floats to 0, leaving only the target without a
 * starting value. build() then rejects a result whose zoom is negative, whose tilt lies outside 0
 * to 90, or whose offset lies outside -1 to 1.
 */
package com.zalrilix.android.map;

import android.os.Parcelable;

import com.zalrilix.android.location.UberLatLng;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public abstract class CameraPosition implements Parcelable {
  CameraPosition() {

  }

  public abstract float zoom();

  public abstract UberLatLng target();

  public abstract float tilt();

  public abstract float bearing();

  public abstract float offset();

  public abstract CameraPositionBuilder toBuilder();

  public static CameraPositionBuilder builder() {
    return new $AutoValue_CameraPosition.CameraPositionBuilder()
        .setZoom(0)
        .setTilt(0)
        .setBearing(0)
        .setOffset(0);
  }

  public abstract static class CameraPositionBuilder {
    public abstract CameraPositionBuilder setZoom(float zoom);

    public abstract CameraPositionBuilder setTarget(UberLatLng target);

    public abstract CameraPositionBuilder setTilt(float tilt);

    public abstract CameraPositionBuilder setBearing(float bearing);

    public abstract CameraPositionBuilder setOffset(float offset);

    abstract CameraPosition autoBuild();

    /**
     * The checks run after autoBuild, so the JSON adapter's reads pass through them too. For
     * example, a tilt of 95 fails "tilt > 90", while offsets of -1 and 1 are both accepted.
     * Bearing is not range-checked.
     */
    public CameraPosition build() {
      CameraPosition cp = autoBuild();
      Preconditions.checkArgument(cp.zoom() >= 0, "zoom < 0");
      Preconditions.checkArgument(cp.tilt() >= 0, "tilt < 0");
      Preconditions.checkArgument(cp.tilt() <= 90, "tilt > 90");
      Preconditions.checkArgument(cp.offset() >= -1, "offset < -1");
      Preconditions.checkArgument(cp.offset() <= 1, "offset > 1");
      return cp;
    }
  }
}
