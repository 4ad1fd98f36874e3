/*
 * Places a bid on a dedicated lane and checks that it reaches the backend and the Carrier tab. The
 * test turns on a feature flag and a remote parameter, seeds two lanes, and expects Find's
 * "Dedicated lanes" page to list only the Dallas lane. It opens that lane, types a rate in the bid
 * sheet and submits. It then polls the backend for the stored bid before checking the Carrier
 * tab's lanes card. The configuration runs the app on a 640dp-tall screen.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With dedicated lanes on, Find's "Dedicated lanes" page lists the lanes near the carrier; a lane's details place a
 * bid on it (rate per load, loads, pickup days); the Carrier tab's lanes card then lists the lane with its bid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class, qualifiers = "h640dp")
public class LaneBidTest {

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
    public void bidOnALaneFromTheLanesPage() throws Exception {
        String lane = "7a1e0000-5555-4c1e-9a51-6a1f3e2d0005";
        backend.addAccount("lee", "secret");
        backend.setFeatureFlag("ccTopOfFunnelFlag", true);
        // This parameter is set for the Carrier tab step at the end of the test.
        backend.setParameter("freight_mobile", "carrier_management_dedicated_lanes_tab_card_tnkch8", true);
        backend.addLane(lane, "Dallas, TX", 32.78, -96.80, "Houston, TX", 29.76, -95.37, 150000);
        // A second lane that the page must not list, checked with shown(...) == null.
        backend.addLane("7a1e0000-6666-4c1e-9a51-6a1f3e2d0006", "Denver, CO", 39.74, -104.99, "Omaha, NE", 41.26, -95.93,
                200000);
        StandinCarrier.launch("lee");
        tab("Find");
        awaitTrue(() -> shown("Dedicated lanes") != null);
        tap("Dedicated lanes");
        awaitTrue(() -> shown("Dallas, TX to Houston, TX") != null && shown("Open for bids") != null
                && shown("Denver, CO to Omaha, NE") == null);
        tap("Dallas, TX to Houston, TX");
        awaitTrue(() -> shown("Place bid") != null);
        tap("Place bid");
        awaitTrue(() -> shown("Submit bid") != null);
        ((EditText) find(StandinCarrier.window, view -> view instanceof EditText && view.isShown())).setText("1800");
        shadowOf(Looper.getMainLooper()).idle();
        tap("Submit bid");
        // Waits until the backend holds a bid for this user and lane.
        awaitTrue(() -> backend.laneBid("lee", lane) != null);
        // The typed 1800 is expected back as 180_000_000, that is 100,000 times the typed value.
        assertEquals(Long.valueOf(180_000_000L), backend.laneBid("lee", lane));
        // The Carrier tab's lanes card lists the lanes bid on.
        tab("Carrier");
        awaitTrue(() -> shown("Your dedicated lanes") != null);
        tap("Your dedicated lanes");
        // "1 lane" counts the single lane bid on.
        awaitTrue(() -> screens(StandinCarrier.root).contains("UserLanesRouter") && shown("1 lane") != null);
    }
}
