/*
 * Holds a list of points plus total distance and duration, exposed only through getters.
 */
package app.navigation;

import java.util.List;

public class Trail {
  private List<LatLng2> points;
  private double distance;
  private double duration;

  public List<LatLng2> getPoints() {
    return points;
  }

  public double getDistance() {
    return distance;
  }

  public double getDuration() {
    return duration;
  }
}
