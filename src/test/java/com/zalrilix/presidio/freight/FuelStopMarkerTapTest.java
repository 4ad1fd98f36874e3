/*
 * Checks that tapping a fuel stop's marker on the fuel finder's map opens that stop's details. The
 * setup matches the other freight tests: a class-wide back end published through a system
 * property, a StandinCarrier teardown after each test, an account, one stop and three card
 * parameters set true. The test opens Find fuel and waits until both the stop's name and a marker
 * on the map are shown. It then clicks the marker and waits for the details screen with the stop's
 * discount.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.FreightBackend;

import com.zalrilix.android.map.StandInMapDisplay;
import com.zalrilix.map_marker_ui.FixedMapMarkerView;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In the fuel finder, a tap on a fuel stop's marker on the map opens the stop's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FuelStopMarkerTapTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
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
    public void tapOnAStopsMarkerOpensItsDetails() throws Exception {
        backend.addAccount("fay", "secret", "Fay", "Lim");
        // One stop, far enough from the user (in Dallas) for its marker to stand clear of the user's.
        backend.addFuelStop("stop-waco", "Waco Truck Stop", "100 I-35, Waco, TX", 31.55, -97.15, 389, 30);
        for (String card : new String[] {"carrier_management_list_content_card", "fuel_finder_card_list_content_card",
                "fuel_finder_card_map_card"}) {
            backend.setParameter("freight_mobile", card + "_tnkch8", true);
        }
        StandinCarrier.launch("fay");
        tab("Carrier");
        awaitTrue(() -> shown("Find fuel") != null);
        tap("Find fuel");
        // Only a visible marker view whose direct parent is the map display matches, so marker
        // views placed anywhere else in the window are ignored.
        Predicate<View> marker = view -> view.isShown() && view instanceof FixedMapMarkerView
                && view.getParent() instanceof StandInMapDisplay;
        // Markers are drawn once their images were tried: Picasso answers on the main thread after a short delay.
        awaitTrue(() -> {
            // Each poll advances the main looper by 300 ms, so callbacks posted with a delay get
            // to run before the window is searched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return shown("Waco Truck Stop") != null && find(StandinCarrier.window, marker) != null;
        });
        // The lookup is repeated because the polling lambda keeps no reference to what it found;
        // find answers the first match in the window.
        find(StandinCarrier.window, marker).performClick();
        // The details must show the discount: the 30 passed to addFuelStop is expected on screen
        // as $0.30/gal.
        awaitTrue(() -> screens(StandinCarrier.root).contains("SylaRoStopDetailsRouter") && shown("Your discount") != null
                && shown("$0.30/gal") != null);
    }
}
