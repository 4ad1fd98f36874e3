package projection;

import com.zalrilix.android.location.UberLatLng;

import geometry.Point2;

/**
 * Spherical Mercator projection of the world onto a square of side {@code scale}: x grows east
 * from longitude -180, y grows south from the top edge (as on screen).
 */
public class LatLngProjector {
  private static final double MAX_LATITUDE = 85.05112878;
  private final double scale;

  public LatLngProjector(double scale) {
    this.scale = scale;
  }

  public Point2 project(UberLatLng latLng) {
    double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.latitude()));
    double sin = Math.sin(Math.toRadians(lat));
    double x = (latLng.longitude() + 180d) / 360d;
    double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    return new Point2(x * scale, y * scale);
  }

  public UberLatLng unproject(Point2 point) {
    double x = point.x / scale;
    double y = point.y / scale;
    double lng = x * 360d - 180d;
    double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    return new UberLatLng(lat, lng);
  }
}
