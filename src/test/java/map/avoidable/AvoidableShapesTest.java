/*
 * Checks the collision shapes that map avoidables build on a fixed test projection. A polyline
 * route's shape meets a box on its path and misses boxes elsewhere, and it is null when the route
 * lies off screen. A logo's area moves up when padding is pushed to it.
 */
package map.avoidable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Point;

import app.mapmarker2.ProjectedGeometry;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.padding.EdgePadding;
import geometry.Bounds;
import io.reactivex.subjects.PublishSubject;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import projection.LatLngProjector;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AvoidableShapesTest {

  /** One degree is 1000 px; (0, 0) is at the centre of a 1000 x 1000 map. */
  private final Projection projection = new Projection() {
    @Override
    public Point toScreenLocation(UberLatLng latLng) {
      // Example: (0.4, 0.4) maps to (900, 100) and (-0.4, -0.4) to (100, 900), so the test route
      // runs along the line x + y = 1000.
      return new Point((int) Math.round(latLng.longitude() * 1000) + 500, (int) Math.round(-latLng.latitude() * 1000) + 500);
    }

    @Override
    public UberLatLng fromScreenLocation(Point point) {
      // Inverse of the above: screen (900, 100) gives back latitude 0.4, longitude 0.4.
      return new UberLatLng(-(point.y - 500) / 1000d, (point.x - 500) / 1000d);
    }
  };
  private final LatLngProjector projector = new LatLngProjector(1000);
  private final Bounds screen = new Bounds(0, 0, 1000, 1000);

  @Test
  public void markersOnTheRouteCollideAndOthersDoNot() {
    // A diagonal route from the lower left to the upper right of the screen.
    PolylineAvoidable route = new PolylineAvoidable(5,
        Arrays.asList(new UberLatLng(-0.4, -0.4), new UberLatLng(0, 0), new UberLatLng(0.4, 0.4)));
    ProjectedGeometry shape = route.createCollisionShape(projection, projector, screen);

    // Read as left, top, width, height, this box spans x 690 to 710 and y 290 to 310 and contains
    // (700, 300), which lies on the route.
    assertTrue(shape.collides(new Bounds(690, 290, 20, 20)));
    // Both boxes sit on the other diagonal, around (220, 220) and (780, 780), far from the route.
    assertFalse(shape.collides(new Bounds(200, 200, 40, 40)));
    assertFalse(shape.collides(new Bounds(760, 760, 40, 40)));

    PolylineAvoidable offScreen = new PolylineAvoidable(5,
        Arrays.asList(new UberLatLng(3, 3), new UberLatLng(3.2, 3.5)));
    // Both points project well outside the screen, to (3500, -2500) and (4000, -2700), so no shape
    // is returned.
    assertNull(offScreen.createCollisionShape(projection, projector, screen));
  }

  @Test
  public void logoAreaFollowsTheMapPadding() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    PublishSubject<EdgePadding> paddings = PublishSubject.create();
    GoogleLogoAvoidable logo = new GoogleLogoAvoidable(resources, paddings);
    Bounds bottomLeft = new Bounds(10, 990, 5, 5);

    assertTrue(logo.createCollisionShape(projection, projector, screen).collides(bottomLeft));

    // Subscribes to updates first; a PublishSubject does not replay, so a padding pushed before
    // any subscriber would be lost.
    logo.updates().test();
    paddings.onNext(new EdgePadding(0, 0, 0, 300));
    ProjectedGeometry shape = logo.createCollisionShape(projection, projector, screen);
    assertFalse(shape.collides(bottomLeft));
    // The 300 padding moves the logo area from y 990 up to y 690.
    assertTrue(shape.collides(new Bounds(10, 690, 5, 5)));
  }
}
