/*
 * Mutable route piece whose coordinates, modality and start and end bounds are fixed at
 * construction, while progress alone can change later through setProgress.
 */
package com.uber.xplorer.model;

import app.navigation.LatLng2;

import java.util.List;

public class RouteSegment {

  /**
   * The list is stored as passed and handed out by getCoordinates, so callers share the same list
   * object with the segment.
   */
  private final List<LatLng2> coordinates;
  private final Modality modality;
  private double progress;
  private final int segmentStart;
  private final int segmentEnd;

  public List<LatLng2> getCoordinates() {
    return coordinates;
  }

  public Modality getModality() {
    return modality;
  }

  public void setProgress(double progress) {
    this.progress = progress;
  }

  public double getProgress() {
    return progress;
  }

  public int getSegmentStart() { return segmentStart; }

  public int getSegmentEnd() { return segmentEnd; }

    public RouteSegment(List<LatLng2> coordinates, Modality modality, double progress, int segmentStart, int segmentEnd) {
    this.coordinates = coordinates;
    this.modality = modality;
    this.progress = progress;
    this.segmentStart = segmentStart;
    this.segmentEnd = segmentEnd;
  }
}
