/*
 * Bids on a lane without Monday, then switches the chart tabs on the lane's details. The test
 * seeds one lane and its product insights and opens the lane from Find's "Dedicated lanes". In the
 * bid sheet it types a rate, taps "Mon" and submits. It checks the stored pickup days, then taps
 * "Your bid" and "All bids" and waits for each tab's heading to replace the other's.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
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
 * A dedicated lane's details chart its pickup days; bid on without Monday (tapped off in the bid sheet), its tabs
 * switch between all bids' days and the bid's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class, qualifiers = "h640dp")
public class LaneChartTabsTest {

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
    public void chartTabsSwitchTheDays() throws Exception {
        String lane = "7a1e0000-5555-4c1e-9a51-6a1f3e2d0005";
        backend.addAccount("ina", "secret");
        backend.setFeatureFlag("ccTopOfFunnelFlag", true);
        backend.addLane(lane, "Dallas, TX", 32.78, -96.80, "Houston, TX", 29.76, -95.37, 150000);
        // Insights are seeded for the lane, and the details are awaited with their "Pickup days"
        // text as well as "Place bid".
        backend.setProductInsights(lane);
        StandinCarrier.launch("ina");
        tab("Find");
        awaitTrue(() -> shown("Dedicated lanes") != null);
        tap("Dedicated lanes");
        awaitTrue(() -> shown("Dallas, TX to Houston, TX") != null);
        tap("Dallas, TX to Houston, TX");
        awaitTrue(() -> shown("Place bid") != null && shown("Pickup days") != null);
        tap("Place bid");
        awaitTrue(() -> shown("Submit bid") != null);
        ((EditText) find(StandinCarrier.window, view -> view instanceof EditText && view.isShown())).setText("1800");
        // Lets the typed rate reach the sheet before the day toggle and the submit.
        shadowOf(Looper.getMainLooper()).idle();
        // Taps Monday off; the stored days checked below then run from Tuesday to Friday.
        tap("Mon");
        tap("Submit bid");
        // After submit, the details show the "Your bid" tab next to the all-bids chart text.
        awaitTrue(() -> shown("Your bid") != null && shown("Carriers able to pick up") != null);
        // Days are stored as a JSON array of upper-case day names in week order.
        assertEquals("[\"TUESDAY\",\"WEDNESDAY\",\"THURSDAY\",\"FRIDAY\"]", backend.laneBidDays("ina", lane));
        tap("Your bid");
        // The two chart headings exclude each other: each tab's heading is shown only while the
        // other's is gone.
        awaitTrue(() -> shown("Your pickup days") != null && shown("Carriers able to pick up") == null);
        tap("All bids");
        awaitTrue(() -> shown("Carriers able to pick up") != null && shown("Your pickup days") == null);
    }
}
