/*
 * Immutable set of the five events of a camera update: target as a LatLngEvent, and bearing,
 * offset ratio, tilt and zoom as ValueEvents. The nested Builder collects them, and build will not
 * finish until all five are set. toBuilder copies all five into a new builder so that one event
 * can be replaced.
 */
package com.zalrilix.android.map;

/**
 * The value class and builder behind CameraUpdateTimeline; every event must be set.
 */
final class AutoValue_CameraUpdateTimeline extends CameraUpdateTimeline {
  private final ValueEvent bearing;
  private final ValueEvent offsetRatio;
  private final LatLngEvent target;
  private final ValueEvent tilt;
  private final ValueEvent zoom;

  /**
   * Private, so instances come only from Builder.build after its null checks.
   */
  private AutoValue_CameraUpdateTimeline(Builder b) {
    this.bearing = b.bearing;
    this.offsetRatio = b.offsetRatio;
    this.target = b.target;
    this.tilt = b.tilt;
    this.zoom = b.zoom;
  }

  @Override public ValueEvent bearing() { return bearing; }
  @Override public ValueEvent offsetRatio() { return offsetRatio; }
  @Override public LatLngEvent target() { return target; }
  @Override public ValueEvent tilt() { return tilt; }
  @Override public ValueEvent zoom() { return zoom; }

  @Override
  public CameraUpdateTimeline.Builder toBuilder() {
    // Calling build on the returned builder without changes gives an instance holding the same
    // five events.
    return new Builder().setBearing(bearing).setOffsetRatio(offsetRatio).setTarget(target).setTilt(tilt).setZoom(zoom);
  }

  static final class Builder extends CameraUpdateTimeline.Builder {
    private ValueEvent bearing;
    private ValueEvent offsetRatio;
    private LatLngEvent target;
    private ValueEvent tilt;
    private ValueEvent zoom;

    @Override public CameraUpdateTimeline.Builder setBearing(ValueEvent bearing) { this.bearing = bearing; return this; }
    @Override public CameraUpdateTimeline.Builder setOffsetRatio(ValueEvent offsetRatio) { this.offsetRatio = offsetRatio; return this; }
    @Override public CameraUpdateTimeline.Builder setTarget(LatLngEvent target) { this.target = target; return this; }
    @Override public CameraUpdateTimeline.Builder setTilt(ValueEvent tilt) { this.tilt = tilt; return this; }
    @Override public CameraUpdateTimeline.Builder setZoom(ValueEvent zoom) { this.zoom = zoom; return this; }

    @Override
    public CameraUpdateTimeline build() {
      // One unset event, such as tilt, fails the whole build, and the message names no field.
      if (bearing == null || offsetRatio == null || target == null || tilt == null || zoom == null) {
        throw new IllegalStateException("Missing required properties of CameraUpdateTimeline");
      }
      return new AutoValue_CameraUpdateTimeline(this);
    }
  }
}
