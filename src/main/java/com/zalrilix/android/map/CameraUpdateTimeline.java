/*
 * Immutable AutoValue description of a camera animation with one track for each of bearing, offset
 * ratio, target, tilt and zoom. Each track is an event holding a target value, a start time, a
 * duration and optional control points. builder(CameraPosition) seeds all five tracks from a
 * position with start and duration 0, which makes an immediate jump to that position, and
 * toBuilder lets callers replace single tracks. The two event builders default start time and
 * duration to 0, and their setter parameter names say the values are in milliseconds.
 */
package com.zalrilix.android.map;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.zalrilix.android.location.UberLatLng;

@AutoValue
public abstract class CameraUpdateTimeline {

  public abstract ValueEvent bearing();
  public abstract ValueEvent offsetRatio();
  public abstract LatLngEvent target();
  public abstract ValueEvent tilt();
  public abstract ValueEvent zoom();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_CameraUpdateTimeline.Builder();
  }

  public static Builder builder(final CameraPosition cameraPosition) {
    return new AutoValue_CameraUpdateTimeline.Builder()
            .setBearing(ValueEvent.builder().setValue(cameraPosition.bearing()).setStartTime(0).setDuration(0).autoBuild())
            .setOffsetRatio(ValueEvent.builder().setValue(cameraPosition.offset()).setStartTime(0).setDuration(0).autoBuild())
            .setTarget(LatLngEvent.builder().setTarget(cameraPosition.target()).setStartTime(0).setDuration(0).autoBuild())
            .setTilt(ValueEvent.builder().setValue(cameraPosition.tilt()).setStartTime(0).setDuration(0).autoBuild())
            .setZoom(ValueEvent.builder().setValue(cameraPosition.zoom()).setStartTime(0).setDuration(0).autoBuild());
  }

  /**
   * Package-private so that only the generated AutoValue subclass in this package can extend it.
   */
  CameraUpdateTimeline() {}

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setBearing(ValueEvent bearing);
    public abstract Builder setOffsetRatio(ValueEvent offsetRatio);
    public abstract Builder setTarget(LatLngEvent target);
    public abstract Builder setTilt(ValueEvent tilt);
    public abstract Builder setZoom(ValueEvent zoom);
    public abstract CameraUpdateTimeline build();
  }

  /**
   * A single scalar track, such as bearing, tilt, zoom or offset ratio, in the timeline.
   */
  @AutoValue
  public abstract static class ValueEvent {

    public abstract float value();
    public abstract int startTime();
    public abstract int duration();
    public abstract Builder toBuilder();

    /**
     * The only optional property; value, start time and duration are all required.
     */
    @Nullable
    public abstract ControlPoints points();

    /**
     * Presets start time and duration, so only a value is needed:
     * builder().setValue(15f).autoBuild() gives an event at time 0 with duration 0 and null
     * points.
     */
    public static Builder builder() {
      return new AutoValue_CameraUpdateTimeline_ValueEvent.Builder()
          .setStartTime(0)
          .setDuration(0);
    }

    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder setValue(float value);
      public abstract Builder setStartTime(int startTimeMs);
      public abstract Builder setDuration(int durationMs);
      public abstract Builder setPoints(ControlPoints points);
      public abstract ValueEvent autoBuild();
    }
  }

  /**
   * Same shape as ValueEvent, but its value is a target coordinate instead of a float.
   */
  @AutoValue
  public abstract static class LatLngEvent {

    public abstract UberLatLng target();
    public abstract int startTime();
    public abstract int duration();
    public abstract Builder toBuilder();

    @Nullable
    public abstract ControlPoints points();

    /**
     * Presets start time and duration to 0, so only the target must be set before autoBuild.
     */
    public static Builder builder() {
      return new AutoValue_CameraUpdateTimeline_LatLngEvent.Builder()
          .setStartTime(0)
          .setDuration(0);
    }

    @AutoValue.Builder
    public abstract static class Builder {
      public abstract Builder setTarget(UberLatLng target);
      public abstract Builder setStartTime(int startTimeMs);
      public abstract Builder setDuration(int durationMs);
      public abstract Builder setPoints(ControlPoints points);
      public abstract LatLngEvent autoBuild();
    }
  }
}
