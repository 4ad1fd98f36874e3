/*
 * Checks that a fuel stop's map card offers Directions, and that tapping it starts navigation to
 * the stop's coordinates. One back end serves the whole class: it is started once, its address
 * goes out through the freight.backend.url system property, and it is stopped after the last test,
 * while StandinCarrier is torn down after each test. The test adds an account and one stop and
 * sets three card parameters true. It then drives the app from the Carrier tab through Find fuel
 * to the stop and reads the intent that the Directions tap started.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A fuel stop's details list its map card as a plug-in: the card's "Directions" starts navigation to the stop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FuelStopDirectionsTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The property is set before any app code runs in the class, so the app started by
        // StandinCarrier.launch can reach this back end.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Clearing the property keeps later classes in the same JVM from seeing the address of a
        // back end that is already stopped.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void directionsOnAStopsDetailsStartsNavigation() throws Exception {
        backend.addAccount("fay", "secret", "Fay", "Lim");
        backend.addFuelStop("stop-dallas", "Dallas Fuel Center", "2000 Main St, Dallas, TX", 32.78, -96.80, 399, 25);
        // Each key joins a card name with the same suffix; all three are set true before the app
        // is launched.
        for (String card : new String[] {"carrier_management_list_content_card", "fuel_finder_card_list_content_card",
                "fuel_finder_card_map_card"}) {
            backend.setParameter("freight_mobile", card + "_tnkch8", true);
        }
        StandinCarrier.launch("fay");
        tab("Carrier");
        awaitTrue(() -> shown("Find fuel") != null);
        tap("Find fuel");
        awaitTrue(() -> shown("Dallas Fuel Center") != null);
        tap("Dallas Fuel Center");
        tap("Dallas Fuel Center");
        awaitTrue(() -> shown("Directions") != null);
        tap("Directions");
        // getNextStartedActivity answers the next intent the activity started, or null; the null
        // check makes assertEquals report null instead of throwing.
        Intent navigation = shadowOf(StandinCarrier.activity).getNextStartedActivity();
        // The coordinates are printed with six decimals, so the 32.78 and -96.80 passed to
        // addFuelStop become 32.780000 and -96.800000.
        assertEquals("google.navigation:q=32.780000,-96.800000", navigation == null ? null : navigation.getDataString());
    }
}
