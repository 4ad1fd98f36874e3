/*
 * Represents the user location puck on an UberMapView. Styling setters store a value and ask the
 * view to redraw through updatePuck. Position, bearing and duration changes rebuild the immutable
 * UserLocation and send it with setUserLocation. Construction copies the options, sends the first
 * location, sets tracking mode and then applies the configured duration. After remove the manager
 * is null: styling setters still store fields but reach no view, and the location stops changing.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

class PuckMarker2 extends PuckBase {
  private int arrowTopColor;
  private int arrowEdgeColor;
  private int circleColor;

  private int arrowRadius;
  private int arrowHeight;
  private int circleStrokeColor;
  private long duration;
  private UserLocation location;
  private UberMapView manager;
  private int zIndex;

  boolean animated;
  private int accuracyRadius;


  static PuckMarker2 create(
          final PuckOptions options,
          final UberMapView manager) {
    return new PuckMarker2(options, manager);
  }

  @Override
  public void remove() {
    // Later calls return here, so removeAnnotation runs at most once for this puck.
    if (manager == null) {
      return;
    }
    manager.removeAnnotation(this);
    manager = null;
  }

  @Override
  public int getArrowRadius() {
    return arrowRadius;
  }

  @Override
  public int getArrowHeight() {
    return arrowHeight;
  }

  @Override
  public int getArrowEdgeColor() {
    return arrowEdgeColor;
  }

  @Override
  public int getArrowTopColor() {
    return arrowTopColor;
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
  public long getDuration() {
    return duration;
  }

  @Override
  public int getZIndex() {
    return zIndex;
  }

  @Override
  public void setPosition(UberLatLng position) {
    // Only the position changes; bearing and duration carry over from the last location sent.
    updateLocation(location.toBuilder()
            .position(UberAdapter.from(position))
            .build());
  }

  @Override
  public void setBearing(float bearing) {
    updateLocation(location.toBuilder().bearing(bearing).build());
  }

  @Override
  public void setArrowRadius(int arrowRadius) {
    this.arrowRadius = arrowRadius;
    notifyChanged();
  }

  @Override
  public void setArrowHeight(int arrowHeight) {
    this.arrowHeight = arrowHeight;
    notifyChanged();
  }

  @Override
  public void setArrowEdgeColor(int arrowEdgeColor) {
    this.arrowEdgeColor = arrowEdgeColor;
    notifyChanged();
  }

  @Override
  public void setArrowTopColor(int arrowTopColor) {
    this.arrowTopColor = arrowTopColor;
    notifyChanged();
  }

  @Override
  public void setCircleStrokeColor(int circleStrokeColor) {
    this.circleStrokeColor = circleStrokeColor;
    notifyChanged();
  }

  /**
   * Unlike the styling setters, this does not call notifyChanged; the view receives the new
   * duration inside the resent location.
   */
  public void setDuration(long duration) {
    this.duration = duration;
    updateLocation(location.toBuilder().duration(duration).build());
  }

  @Override
  public void setCircleColor(int circleColor) {
    this.circleColor = circleColor;
    notifyChanged();
  }

  @Override
  public void setCircleRadius(int circleRadius) {

  }

  private void notifyChanged() {
    if (manager == null) {
      return;
    }
    manager.updatePuck(this);
  }

  private void updateLocation(UserLocation location) {
    // The location field is replaced only while attached, so after remove toBuilder keeps starting
    // from the last location sent.
    if (this.manager == null) {
      return;
    }
    this.location = location;
    this.manager.setUserLocation(location);
  }

  private PuckMarker2(
          final PuckOptions options,
          final UberMapView manager) {

    this.manager = manager;

    arrowHeight = options.getArrowHeight();
    arrowRadius = options.getArrowRadius();
    zIndex = options.getZIndex();
    duration = options.getDuration();
    arrowTopColor = options.getArrowTopColor();
    arrowEdgeColor = options.getArrowEdgeColor();
    circleColor = options.getCircleColor();
    circleStrokeColor = options.getCircleStrokeColor();
    animated = options.isAnimated();
    accuracyRadius = options.getAccuracyRadius();

    // The first location has duration 0. With an options duration of 300, the view gets a location
    // with duration 0, then setTrackingMode with 300, then the same location with duration 300.
    location = UserLocation.builder()
            .duration(0L)
            .bearing(options.getBearing())
            .position(UberAdapter.from(options.getPosition()))
            .build();

    updateLocation(location);


    // Tracking mode is set between the two location sends, so it is in place before the location
    // carrying the real duration arrives.
    this.manager.setTrackingMode(options.getAccuracyRadius(), options.getDuration());
    setDuration(options.getDuration());

  }
}
