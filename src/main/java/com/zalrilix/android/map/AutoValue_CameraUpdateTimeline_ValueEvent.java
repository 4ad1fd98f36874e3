/*
 * Holds one numeric step of a camera timeline as an immutable value: a float value, a start time,
 * a duration in milliseconds and optional easing control points. Values are set on the mutable
 * Builder, and autoBuild refuses a builder that lacks any required value. toBuilder copies all
 * four fields into a new Builder, so an event can be changed into a new one without touching the
 * first.
 */
package com.zalrilix.android.map;

/**
 * The value class and builder behind CameraUpdateTimeline.ValueEvent; the points may stay null.
 */
final class AutoValue_CameraUpdateTimeline_ValueEvent extends CameraUpdateTimeline.ValueEvent {
  private final float value;
  private final int startTime;
  private final int duration;
  private final ControlPoints points;

  private AutoValue_CameraUpdateTimeline_ValueEvent(float value, int startTime, int duration, ControlPoints points) {
    this.value = value;
    this.startTime = startTime;
    this.duration = duration;
    this.points = points;
  }

  @Override public float value() { return value; }
  @Override public int startTime() { return startTime; }
  @Override public int duration() { return duration; }
  @Override public ControlPoints points() { return points; }

  @Override
  public CameraUpdateTimeline.ValueEvent.Builder toBuilder() {
    return new Builder().setValue(value).setStartTime(startTime).setDuration(duration).setPoints(points);
  }

  static final class Builder extends CameraUpdateTimeline.ValueEvent.Builder {
    /**
     * Float and Integer wrappers let null stand for "not yet set"; a value of 0f is a real setting
     * and passes the check.
     */
    private Float value;
    private Integer startTime;
    private Integer duration;
    private ControlPoints points;

    @Override public CameraUpdateTimeline.ValueEvent.Builder setValue(float value) { this.value = value; return this; }
    @Override public CameraUpdateTimeline.ValueEvent.Builder setStartTime(int startTimeMs) { this.startTime = startTimeMs; return this; }
    @Override public CameraUpdateTimeline.ValueEvent.Builder setDuration(int durationMs) { this.duration = durationMs; return this; }
    @Override public CameraUpdateTimeline.ValueEvent.Builder setPoints(ControlPoints points) { this.points = points; return this; }

    @Override
    public CameraUpdateTimeline.ValueEvent autoBuild() {
      // Points may be left unset: setValue(15f).setStartTime(0).setDuration(500) builds with null
      // points.
      if (value == null || startTime == null || duration == null) {
        throw new IllegalStateException("Missing required properties of ValueEvent");
      }
      // Unboxing is done only after the null check, so it cannot throw here.
      return new AutoValue_CameraUpdateTimeline_ValueEvent(value, startTime, duration, points);
    }
  }
}
