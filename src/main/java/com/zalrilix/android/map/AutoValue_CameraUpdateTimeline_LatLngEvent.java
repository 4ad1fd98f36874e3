/*
 * Holds one camera-target step of a timeline as an immutable value: a target, a start time, a
 * duration in milliseconds and easing control points. The Builder gathers the values in mutable
 * fields, and autoBuild checks the required ones before it makes the value. toBuilder goes the
 * other way and copies every field into a fresh Builder, so a caller can change one value and
 * build a new event while the original stays as it was.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

/**
 * The value class and builder behind CameraUpdateTimeline.LatLngEvent; the points may stay null.
 */
final class AutoValue_CameraUpdateTimeline_LatLngEvent extends CameraUpdateTimeline.LatLngEvent {
  private final UberLatLng target;
  private final int startTime;
  private final int duration;
  private final ControlPoints points;

  private AutoValue_CameraUpdateTimeline_LatLngEvent(UberLatLng target, int startTime, int duration, ControlPoints points) {
    this.target = target;
    this.startTime = startTime;
    this.duration = duration;
    this.points = points;
  }

  @Override public UberLatLng target() { return target; }
  @Override public int startTime() { return startTime; }
  @Override public int duration() { return duration; }
  @Override public ControlPoints points() { return points; }

  @Override
  public CameraUpdateTimeline.LatLngEvent.Builder toBuilder() {
    // Points are passed through as they are, so null points stay null in the copy; every required
    // value is already set, so the returned builder can build at once.
    return new Builder().setTarget(target).setStartTime(startTime).setDuration(duration).setPoints(points);
  }

  static final class Builder extends CameraUpdateTimeline.LatLngEvent.Builder {
    private UberLatLng target;
    /**
     * Boxed Integer rather than int, so that null marks a value never set and autoBuild can tell
     * it apart from a real 0.
     */
    private Integer startTime;
    private Integer duration;
    private ControlPoints points;

    @Override public CameraUpdateTimeline.LatLngEvent.Builder setTarget(UberLatLng target) { this.target = target; return this; }
    @Override public CameraUpdateTimeline.LatLngEvent.Builder setStartTime(int startTimeMs) { this.startTime = startTimeMs; return this; }
    @Override public CameraUpdateTimeline.LatLngEvent.Builder setDuration(int durationMs) { this.duration = durationMs; return this; }
    @Override public CameraUpdateTimeline.LatLngEvent.Builder setPoints(ControlPoints points) { this.points = points; return this; }

    @Override
    public CameraUpdateTimeline.LatLngEvent autoBuild() {
      // Points are not checked: setTarget(t).setStartTime(0).setDuration(300) builds with null
      // points, while leaving out setDuration throws.
      if (target == null || startTime == null || duration == null) {
        throw new IllegalStateException("Missing required properties of LatLngEvent");
      }
      // The Integer fields are unboxed here, and the check above means neither can be null at this
      // point.
      return new AutoValue_CameraUpdateTimeline_LatLngEvent(target, startTime, duration, points);
    }
  }
}
