package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;

import android.graphics.Point;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import backend.FreightBackend;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.StandInMapDisplay;
import com.zalrilix.map_marker_ui.AnchorView;
import com.zalrilix.map_marker_ui.FixedMapMarkerView;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Signed in, the carrier opens a job's details: its map, once ready, frames the job's pickup and drop-off and shows
 * the route's waypoint markers on their anchors.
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
        find(window, card).performClick();
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter"));
        Predicate<View> map = view -> view.isShown() && view instanceof StandInMapDisplay;
        awaitTrue(() -> find(window, map) != null && onScreen((StandInMapDisplay) find(window, map))
                && find(find(window, map), view -> view instanceof FixedMapMarkerView) != null);
        // A waypoint's marker stands on its anchor (a circle for the pickup, a square for the drop-off).
        awaitTrue(() -> find(find(window, map), view -> view instanceof AnchorView && view.isShown()
                && view.getBackground() instanceof LayerDrawable) != null);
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
