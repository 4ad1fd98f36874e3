/*
 * Places floating markers with MarkerPlacementSolver over a linear projection on a 1000 by 1000 px
 * screen. One test places a marker freely and again beside a higher-ranked shape over the upper
 * half, checking the best bounds move; the other uses placeAll with one marker that has no screen
 * point and checks both markers still get a result.
 */
package app.mapmarker2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Point;

import app.marker.floating.FloatingMarkerDelegate;
import app.marker.floating.FloatingMarkerLayout;
import app.mapmarker.parameters.MarkerParameters;
import app.parameters2.ParameterProvider;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.padding.MapPaddingInsets;
import app.marker.floating.FloatingMarkerParams;
import core.model.Pair2;
import geometry.Bounds;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import projection.LatLngProjector;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkerPlacementSolverTest {

  /** One degree is 1000 px; (0, 0) is at the centre of a 1000 x 1000 map. */
  private final Projection projection = new Projection() {
    @Override
    public Point toScreenLocation(UberLatLng latLng) {
      // Screen y grows downward, so latitude is negated: (0, 0) maps to (500, 500) and latitude
      // 0.1 maps to y 400.
      return new Point((int) Math.round(latLng.longitude() * 1000) + 500, (int) Math.round(-latLng.latitude() * 1000) + 500);
    }

    @Override
    public UberLatLng fromScreenLocation(Point point) {
      // Inverse of toScreenLocation: (500, 500) maps back to (0, 0).
      return new UberLatLng(-(point.y - 500) / 1000d, (point.x - 500) / 1000d);
    }
  };

  @Test
  public void floatsAwayFromAHigherPriorityShape() {
    Context context = RuntimeEnvironment.getApplication();
    // Every boolean parameter answers false, every double or long 0, and anything else null.
    ParameterProvider parameters = (ParameterProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ParameterProvider.class}, (proxy, method, args) ->
            method.getReturnType() == boolean.class ? Boolean.FALSE
                : method.getReturnType() == double.class ? 0d : method.getReturnType() == long.class ? 0L : null);
    MapMarker marker = MapMarker.builderFromEvent(new UberLatLng(0, 0), new FloatingMarkerParams().setTitle("Depot")).build();
    // Floating layout and delegate share the context and parameters; other index slots stay null.
    marker.bindProviders(new MarkerIndexes(null, null, new FloatingMarkerLayout(context, parameters),
        new FloatingMarkerDelegate(context, parameters), null, null));
    MarkerBoundsCalculator calculator = new MarkerBoundsCalculator(new LatLngProjector(1.0));
    // The query sees only this marker, on the linear projection, with no map padding.
    CollisionManager.QueryState state = new CollisionManager.QueryState(Collections.singleton(marker), new HashMap<>(),
        projection, MapPaddingInsets.EMPTY);
    MarkerPlacementSolver solver = new MarkerPlacementSolver(MarkerParameters.createDefault());
    Bounds screen = new Bounds(0, 0, 1000, 1000);

    FloatingPositionResults free = solver.placeMarker(marker, state, Collections.emptyList(), Collections.emptyList(), screen, calculator);
    // Without obstacles the best bounds start above the marker's screen y of 500, so the label
    // floats above it.
    assertTrue(free.getBest().bounds.getTop() < 500);

    // A route over everything above the marker, ranked above it.
    CollidableItem route = CollidableItem.of(bounds -> bounds.getTop() < 500, MapMarker.MAX_PRIORITY);
    // The route goes in the fourth argument; its predicate reports a collision for any bounds with
    // a top above y 500.
    FloatingPositionResults avoiding = solver.placeMarker(marker, state, Collections.emptyList(), List.of(route), screen, calculator);
    // Ranked at MapMarker.MAX_PRIORITY, the route wins, so the best bounds now start at or below
    // the marker's row.
    assertTrue(avoiding.getBest().bounds.getTop() >= 500);
  }

  @Test
  public void placesTheOtherMarkersWhenOneCannotBeProjected() {
    Context context = RuntimeEnvironment.getApplication();
    ParameterProvider parameters = (ParameterProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ParameterProvider.class}, (proxy, method, args) ->
            method.getReturnType() == boolean.class ? Boolean.FALSE
                : method.getReturnType() == double.class ? 0d : method.getReturnType() == long.class ? 0L : null);
    // As a tilted map does for points past its horizon, this one has no screen point north of 10 degrees.
    Projection tilted = new Projection() {
      @Override
      public Point toScreenLocation(UberLatLng latLng) {
        // Latitude 20 is past the cut-off, so the yard marker gets null from this projection while
        // the depot projects normally.
        return latLng.latitude() > 10 ? null : projection.toScreenLocation(latLng);
      }

      @Override
      public UberLatLng fromScreenLocation(Point point) {
        return projection.fromScreenLocation(point);
      }
    };
    MarkerIndexes indexes = new MarkerIndexes(null, null, new FloatingMarkerLayout(context, parameters),
        new FloatingMarkerDelegate(context, parameters), null, null);
    MapMarker depot = MapMarker.builderFromEvent(new UberLatLng(0, 0), new FloatingMarkerParams().setTitle("Depot")).build();
    MapMarker yard = MapMarker.builderFromEvent(new UberLatLng(20, 0), new FloatingMarkerParams().setTitle("Yard")).build();
    depot.bindProviders(indexes);
    yard.bindProviders(indexes);
    CollisionManager.QueryState state = new CollisionManager.QueryState(new HashSet<>(List.of(depot, yard)), new HashMap<>(),
        tilted, MapPaddingInsets.EMPTY);
    MarkerPlacementSolver solver = new MarkerPlacementSolver(MarkerParameters.createDefault());

    List<Pair2<MapMarker, FloatingPositionResults>> results = solver.placeAll(List.of(depot, yard), state,
        Collections.emptyList(), Collections.emptyList(), new Bounds(0, 0, 1000, 1000),
        new MarkerBoundsCalculator(new LatLngProjector(1.0)));

    // Both markers get an entry, including the one with no screen point.
    assertEquals(2, results.size());
    // Results are matched by marker identity, so the check does not depend on their order.
    for (Pair2<MapMarker, FloatingPositionResults> result : results) {
      if (result.getFirst() == depot) {
        assertNotNull(result.getSecond().getBest());
      } else {
        // The yard, with no screen point, gets results but no best placement.
        assertNull(result.getSecond().getBest());
      }
    }
  }
}
