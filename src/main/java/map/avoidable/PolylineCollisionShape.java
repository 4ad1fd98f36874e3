package map.avoidable;

import app.mapmarker2.ProjectedGeometry;

import geometry.Bounds;
import geometry.Point2;
import geometry.Segment;
import projection.LatLngProjector;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.Projection;

import java.util.Arrays;
import java.util.List;

/** Checker for collisions between a polyline and a marker bubble. */
class PolylineCollisionShape implements ProjectedGeometry {

  private final Projection map;
  private final LatLngProjector projection;
  private final List<Segment> segments;

  PolylineCollisionShape(
      Projection map, LatLngProjector projection, List<Segment> segments) {
    this.map = map;
    this.projection = projection;
    this.segments = segments;
  }

  @Override
  public boolean collides(Bounds disjoint) {
    // Converts the marker box from screen pixels into the projector space that the segments use.
    Bounds polylineBounds = projectToBounds(disjoint);
    // A box whose corner falls off the map never collides.
    if (polylineBounds == null) {
      return false;
    }

    for (Segment segment : segments) {
      if (polylineBounds.intersects(segment)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Projects and creates a {@link Bounds} object from a {@link Bounds} object in pixel
   * coordinates.
   *
   * @return the projected bounds, null if the point cannot be projected to a {@link Bounds} object.
   */
  private Bounds projectToBounds(Bounds pixelBounds) {
    // Round trip from screen to LatLng to projector coordinates, so the box and the segments are
    // compared in one space.
    UberLatLng topLeftLL = map.fromScreenLocation(pixelBounds.getTopLeft().toScreenPoint());
    UberLatLng bottomRightLL = map.fromScreenLocation(pixelBounds.getBottomRight().toScreenPoint());
    if (topLeftLL == null || bottomRightLL == null) {
      return null;
    } else {
      Point2 topLeftProjected = projection.project(topLeftLL);
      Point2 bottomRightProjected = projection.project(bottomRightLL);
      return new Bounds(Arrays.asList(topLeftProjected, bottomRightProjected));
    }
  }
}
