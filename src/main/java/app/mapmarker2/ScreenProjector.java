package app.mapmarker2;

import android.graphics.Point;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.Projection;

import geometry.Axis2D;
import geometry.Point2;
import projection.LatLngProjector;

/**
 * Utility class for performing lat/lon to screen projections.
 */
public final class ScreenProjector {

  /**
   * toScreenLocation gives whole pixels, so the location's fractional offset inside that pixel is
   * added on top. The result is null if any projection step fails.
   */
  public static Point2 project(UberLatLng latLng, Projection projection, LatLngProjector projector) {
    Point point = projection.toScreenLocation(latLng);
    if (point == null) {
      return null;
    }

    Point2 unitPoint = projectNeighborhood(latLng, projection, projector, point);
    if (unitPoint == null) {
      return null;
    }

    // For example, pixel (200, 300) with a neighborhood offset of (0.25, -0.4) gives (200.25,
    // 299.6).
    return new Point2(
        point.x + unitPoint.x,
        point.y + unitPoint.y);
  }

  /**
   * Projects the neighborhood of the screen point of the given location and returns the
   * sub-pixel position of the location within that neighborhood.
   *
   * @return The position of the location within the neighborhood, or {@code null} if the
   * neighborhood could not be projected.
   */
  private static Point2 projectNeighborhood(UberLatLng latLng, Projection projection,
      LatLngProjector projector, Point screenPoint) {
    // The pixels one step right and one step down define the local x and y axes.
    Point rightPixel = new Point(screenPoint.x + 1, screenPoint.y);
    Point bottomPixel = new Point(screenPoint.x, screenPoint.y + 1);

    UberLatLng screenLocation = projection.fromScreenLocation(screenPoint);
    UberLatLng rightLatLng = projection.fromScreenLocation(rightPixel);
    UberLatLng bottomLatLng = projection.fromScreenLocation(bottomPixel);

    if (screenLocation == null || rightLatLng == null || bottomLatLng == null) {
      return null;
    }

    // All four locations go through the same projector, so the ratios below are measured in its
    // space.
    Point2 rightVertical = new Point2(projector.project(latLng));
    Point2 leftVertical = new Point2(projector.project(screenLocation));
    Point2 rightHorizontal = new Point2(projector.project(rightLatLng));
    Point2 bottomHorizontal = new Point2(projector.project(bottomLatLng));

    // Signed offsets of the location along the x and y pixel axes.
    double signedDistanceAlongX = signedRatio(rightVertical, leftVertical, rightHorizontal);
    double signedDistanceAlongY = signedRatio(rightVertical, leftVertical, bottomHorizontal);
    return new Point2(signedDistanceAlongX, signedDistanceAlongY);
  }

  /**
   * Returns the pivot's position along origin-to-horizontal, measured in units of that axis'
   * length: 0 at the origin and 1 at the horizontal point.
   */
  private static double signedRatio(Point2 pivot, Point2 origin, Point2 horizontal) {
    // Direction of the [origin, horizontal] axis.
    Axis2D unitVector = new Axis2D(horizontal.minus(origin));
    // Solve for the foot of the vertical line passing from the pivot point.
    Point2 footPosition = pivot.projectOnto(unitVector, origin);
    double signedSquare = footPosition.distanceTo(origin);
    double horizontalDistance = horizontal.distanceTo(origin);
    // A zero-length axis gives no offset.
    if (horizontalDistance == 0.0) {
      return 0.0;
    }
    // Determine "how far" the foot of the vertical line goes towards the horizontal direction.
    double ratio = signedSquare / horizontalDistance;
    // The foot lies on the opposite side of the origin when it is farther from the horizontal
    // point than the origin is.
    if (footPosition.distanceTo(horizontal) > horizontalDistance) {
      return -1 * ratio;
    } else {
      return ratio;
    }
  }
}
