package geometry;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

/**
 * Hit tests of a map point against a path or a polygon given as lat/lng vertices. Distances are
 * measured in a local plane around the point (equirectangular, in metres), which matches the
 * great-circle distance closely over the few metres a touch tolerance spans; edges are therefore
 * the same whether they are drawn geodesic or straight.
 */
public final class PolyGeometry {

  private static final double EARTH_RADIUS_METERS = 6371009.0;

  private PolyGeometry() {}

  /** True when the point lies within toleranceMeters of some segment (or the single vertex) of the path. */
  public static boolean isNearPath(UberLatLng point, List<UberLatLng> path, boolean geodesic, double toleranceMeters) {
    if (path.isEmpty()) {
      return false;
    }
    double cosLat = Math.cos(Math.toRadians(point.latitude()));
    double[] prev = toLocal(point, path.get(0), cosLat);
    if (path.size() == 1) {
      return Math.hypot(prev[0], prev[1]) <= toleranceMeters;
    }
    for (int i = 1; i < path.size(); i++) {
      double[] next = toLocal(point, path.get(i), cosLat);
      if (distanceToSegment(prev, next) <= toleranceMeters) {
        return true;
      }
      prev = next;
    }
    return false;
  }

  /** True when the point lies inside the polygon (even-odd rule; the polygon closes by itself). */
  public static boolean containsPoint(UberLatLng point, List<UberLatLng> polygon, boolean geodesic) {
    boolean inside = false;
    int size = polygon.size();
    for (int i = 0, j = size - 1; i < size; j = i++) {
      double yi = polygon.get(i).latitude();
      double yj = polygon.get(j).latitude();
      double xi = relativeLongitude(point, polygon.get(i));
      double xj = relativeLongitude(point, polygon.get(j));
      if ((yi > point.latitude()) != (yj > point.latitude())
          && 0 < xi + (point.latitude() - yi) * (xj - xi) / (yj - yi)) {
        inside = !inside;
      }
    }
    return inside;
  }

  private static double[] toLocal(UberLatLng origin, UberLatLng latLng, double cosLat) {
    double x = Math.toRadians(relativeLongitude(origin, latLng)) * cosLat * EARTH_RADIUS_METERS;
    double y = Math.toRadians(latLng.latitude() - origin.latitude()) * EARTH_RADIUS_METERS;
    return new double[] {x, y};
  }

  /** Longitude of latLng east of the origin, in (-180, 180]. */
  private static double relativeLongitude(UberLatLng origin, UberLatLng latLng) {
    double d = (latLng.longitude() - origin.longitude()) % 360.0;
    if (d > 180.0) {
      d -= 360.0;
    } else if (d <= -180.0) {
      d += 360.0;
    }
    return d;
  }

  /** Distance from the local origin to the segment a-b. */
  private static double distanceToSegment(double[] a, double[] b) {
    double dx = b[0] - a[0];
    double dy = b[1] - a[1];
    double lengthSquared = dx * dx + dy * dy;
    double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, -(a[0] * dx + a[1] * dy) / lengthSquared));
    return Math.hypot(a[0] + t * dx, a[1] + t * dy);
  }
}
