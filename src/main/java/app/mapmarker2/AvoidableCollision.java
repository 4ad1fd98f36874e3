package app.mapmarker2;

import app.mapelement.analytics.MapElementAnalyticsEvent;
import com.zalrilix.android.map.Projection;

import geometry.Bounds;
import io.reactivex.Observable;
import kotlin.Unit;
import projection.LatLngProjector;

/**
 * Something drawn on the map (a route, a logo) that markers of lower priority avoid.
 */
public interface AvoidableCollision extends MessageDataExtractor {

  /**
   * The shape on screen for this frame, or null when nothing of it is on the viewport.
   */
  ProjectedGeometry createCollisionShape(Projection map, LatLngProjector pixelProjection, Bounds viewport);

  /** The map element this shape belongs to, for analytics; may be null. */
  default MapElementAnalyticsEvent getAvoidableSource() {
    return null;
  }

  /** Emits when the shape changed and placement must run again; a fixed shape never does. */
  default Observable<Unit> updates() {
    return Observable.never();
  }
}
