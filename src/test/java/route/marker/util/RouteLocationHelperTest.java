package route.marker.util;

import static org.junit.Assert.assertEquals;

import app.location2.RouteLocation;
import com.zalrilix.android.location.UberLatLng;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A route marker is placed by walking a distance along the route's points. */
public class RouteLocationHelperTest {

    private final List<UberLatLng> route = Arrays.asList(
            new UberLatLng(37.0, -122.0), new UberLatLng(37.001, -122.0), new UberLatLng(37.002, -122.0));

    @Test
    public void walksAlongTheRouteAndStopsAtItsEnd() {
        double segment = route.get(0).distanceTo(route.get(1));

        RouteLocation half = RouteLocationHelper.INSTANCE.advanceAlongRoute(
                route, RouteLocation.of(route.get(0), 1), segment / 2, false);
        assertEquals(1, half.getIndex());
        assertEquals(37.0005, half.getLocation().latitude(), 1e-6);

        RouteLocation beyond = RouteLocationHelper.INSTANCE.advanceAlongRoute(
                route, RouteLocation.of(route.get(0), 1), segment * 5, false);
        assertEquals(-1, beyond.getIndex());
    }
}
