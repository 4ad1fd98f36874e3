package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import backend.FreightBackend;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.StandInMapDisplay;
import com.zalrilix.map_marker_ui.AnchorView;
import com.zalrilix.map_marker_ui.FixedMapMarkerView;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Signed in, the carrier opens a job's details: its map, once ready, frames the job's pickup and drop-off and shows
 * the route's waypoint markers on their anchors, and one marker for the carrier's location, also after background
 * and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobDetailsMapTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void jobDetailsMapFramesPickupAndDropOff() throws Exception {
        StandinCarrier.launch("driver");
        View window = StandinCarrier.window;
        Predicate<View> card = view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView");
        awaitTrue(() -> find(window, card) != null);
        // Mid-route, so the carrier's marker doesn't collide with the pickup's (which of two wins is by chance).
        Location midRoute = new Location(LocationManager.GPS_PROVIDER);
        midRoute.setLatitude(34.0);
        midRoute.setLongitude(-93.4);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(midRoute);
        find(window, card).performClick();
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter"));
        Predicate<View> map = view -> view.isShown() && view instanceof StandInMapDisplay;
        awaitTrue(() -> find(window, map) != null && onScreen((StandInMapDisplay) find(window, map))
                && find(find(window, map), view -> view instanceof FixedMapMarkerView) != null);
        // A waypoint's marker stands on its anchor (a circle for the pickup, a square for the drop-off).
        awaitTrue(() -> find(find(window, map), view -> view instanceof AnchorView && view.isShown()
                && view.getBackground() instanceof LayerDrawable) != null);
        StandInMapDisplay display = (StandInMapDisplay) find(window, map);
        awaitTrue(() -> locationMarkers(display) == 1);
        StandinCarrier.controller.pause().stop().restart().start().resume();
        for (int i = 0; i < 5; i++) {
            StandinCarrier.clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, locationMarkers(display));
    }

    /** The map's view markers with an icon: the carrier's location (waypoints have their own marker view). */
    private static int locationMarkers(StandInMapDisplay display) {
        int count = 0;
        for (int i = 0; i < display.getChildCount(); i++) {
            count += display.getChildAt(i) instanceof ImageView ? 1 : 0;
        }
        return count;
    }

    /** Whether the map's camera shows both the pickup and the drop-off (not the world at zoom 0). */
    private static boolean onScreen(StandInMapDisplay display) {
        MapDelegate map = display.getMap();
        for (UberLatLng point : new UberLatLng[] {new UberLatLng(32.78, -96.80), new UberLatLng(35.15, -90.05)}) {
            Point at = map.getProjection().toScreenLocation(point);
            if (map.getCameraPosition().zoom() < 2 || at.x < 0 || at.y < 0 || at.x > display.getWidth()
                    || at.y > display.getHeight()) {
                return false;
            }
        }
        return true;
    }
}
