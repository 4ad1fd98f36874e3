package map.avoidable;

import app.mapelement.analytics.MapElementAnalyticsEvent;
import app.mapmarker2.AvoidableCollision;
import app.mapmarker2.ProjectedGeometry;
import app.mapmarker2.ScreenProjector;

import logging.Logger;

import geometry.Bounds;
import geometry.Point2;
import geometry.Segment;
import projection.LatLngProjector;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLatLngBounds;
import com.zalrilix.android.map.Projection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An avoidable that provides avoidance with polylines on map. */
public class PolylineAvoidable implements AvoidableCollision {

  /**
   * The caller's list is held as given and is read when bounds are built and again at the first
   * projection.
   */
  private final List<UberLatLng> points;
  /**
   * Filled once, on the first shape that reaches the projection step. Later calls reuse these
   * points whatever pixelProjection they are given.
   */
  private final List<Point2> projectedPoints;
  private final Integer displayPriority;
  private final UberLatLngBounds bounds;
  private final MapElementAnalyticsEvent avoidableSource;

  /**
   * Constructs a new Polyline definition to be used for avoiding markers.
   *
   * @param displayPriority display priority of the polyline. This is used to determine
   *     avoidable priority.
   * @param polyline list of {@link UberLatLng} points of the polyline.
   * @param avoidableSource {@link MapElementAnalyticsEvent} of polyline.
   */
  public PolylineAvoidable(
      Integer displayPriority,
      List<UberLatLng> polyline,
      MapElementAnalyticsEvent avoidableSource) {
    this.points = polyline;
    this.projectedPoints = new ArrayList<>(polyline.size());
    this.displayPriority = displayPriority;
    // buildBounds reads points, so points must be assigned before this call.
    this.bounds = buildBounds();
    this.avoidableSource = avoidableSource;
  }

  /**
   * Constructs a new Polyline definition to be used for avoiding markers.
   *
   * @param displayPriority display priority of the polyline. This is used to determine priority of
   *     being avoided by another collidable object in display.
   * @param polyline list of {@link UberLatLng} points of the polyline.
   */
  public PolylineAvoidable(Integer displayPriority, List<UberLatLng> polyline) {
    this(displayPriority, polyline, null);
  }

  @Override
  public ProjectedGeometry createCollisionShape(
      Projection map, LatLngProjector pixelProjection, Bounds viewport) {
    // A polyline with fewer than two points has null bounds and never produces a shape. The same
    // happens when its bounds are off the viewport.
    if (bounds == null || !intersectsViewport(bounds, map, pixelProjection, viewport)) {
      return null;
    }

    if (projectedPoints.isEmpty()) {
      // lazily initialize projected points
      for (UberLatLng point : points) {
        projectedPoints.add(pixelProjection.project(point));
      }
    }

    List<Segment> segments = new ArrayList<>();
    UberLatLng southwest = map.fromScreenLocation(viewport.getBottomLeft().toScreenPoint());
    UberLatLng northeast = map.fromScreenLocation(viewport.getTopRight().toScreenPoint());
    Point2 screenPointSW = pixelProjection.project(southwest);
    Point2 screenPointNE = pixelProjection.project(northeast);
    // The visible map region as a box in projector coordinates, the same space as projectedPoints.
    Bounds screenBound = new Bounds(Arrays.asList(screenPointSW, screenPointNE));

    Point2 startPoint = null;

    // n points give n - 1 segments; only those crossing the visible region are kept.
    for (int i = 0; i < projectedPoints.size() - 1; i++) {
      if (startPoint == null) {
        startPoint = projectedPoints.get(i);
      }

      Point2 endPoint = projectedPoints.get(i + 1);

      // A null projected point drops both segments that touch it, because the start resets to that
      // null point on the next pass.
      if (startPoint != null && endPoint != null) {
        Segment segment = new Segment(startPoint, endPoint);
        // Add segments to re-render within the viewport.
        if (screenBound.intersects(segment)) {
          segments.add(segment);
        }
      }
      startPoint = endPoint;
    }
    return new PolylineCollisionShape(map, pixelProjection, segments);
  }

  @Override
  public MapElementAnalyticsEvent getAvoidableSource() {
    return avoidableSource;
  }

  @Override
  public Integer getDisplayPriority() {
    return displayPriority;
  }

  /**
   * Checks whether given latlng bounds intersect with viewport bounds.
   *
   * @param latLngBounds {@link UberLatLngBounds} of polyline or segment
   * @param map map
   * @param pixelProjection latlng to point
   * @param viewport viewport bounds
   * @return {@code true} if bounds intersect viewport bounds, {@code false} otherwise
   */
  private boolean intersectsViewport(
      UberLatLngBounds latLngBounds,
      Projection map,
      LatLngProjector pixelProjection,
      Bounds viewport) {
    // The corner names do not match the screen orientation; min and abs below make the corner
    // order irrelevant. Example: corners (100,300) and (250,120) give Bounds(100, 120, 150, 180).
    Point2 topLeft = ScreenProjector.project(latLngBounds.getSouthwest(), map, pixelProjection);
    Point2 bottomRight = ScreenProjector.project(latLngBounds.getNortheast(), map, pixelProjection);

    // If either corner cannot be projected, the polyline is treated as not intersecting.
    if (topLeft == null || bottomRight == null) {
      return false;
    }

    Bounds polylineBounds =
        new Bounds(
            Math.min(topLeft.x, bottomRight.x),
            Math.min(topLeft.y, bottomRight.y),
            Math.abs(topLeft.x - bottomRight.x),
            Math.abs(topLeft.y - bottomRight.y));
    return polylineBounds.intersects(viewport);
  }

  /**
   * Builds bounds of whole polyline.
   *
   * @return {@link UberLatLngBounds} of whole polyline.
   */
  private UberLatLngBounds buildBounds() {
    // Fewer than two points cannot form a segment. The null result makes createCollisionShape
    // return null every time.
    if (points.size() < 2) {
      Logger.forTag("PolylineAvoidable")
          .log("A polyline should have at least two points.");
      return null;
    }
    UberLatLngBounds.Builder boundsBuilder = new UberLatLngBounds.Builder();
    for (UberLatLng latLng : points) {
      boundsBuilder.include(latLng);
    }
    return boundsBuilder.build();
  }

  @Override
  public String toString() {
    return "PolylineAvoidable{"
        + "polyline="
        + points
        + ", displayPriority="
        + displayPriority
        + '}';
  }
}
