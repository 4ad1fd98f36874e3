/*
 * Checks that a Carrier tab headed by an education entry opens that entry's details, and that the
 * details' close arrow returns to the tab. The back end is started once for the class and its URL
 * passed through a system property. StandinCarrier launches the signed-in app, switches tabs,
 * taps, waits, and resets the app's state in tearDown after each test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Carrier tab headed by the carrier's education: its "Learn more" opens the education's details over the tab
 * (CarrierManagementInteractor.onAction, presentEducationInfoAction), and their close arrow returns to the tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class CarrierEducationHeaderTest {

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
    public void headerOpensTheEducationAndItsCloseReturns() throws Exception {
        backend.addAccount("hy", "secret", "Hy", "Lo", "FREIGHT_DISPATCHER", true, null);
        // Turns on the served flag for the Carrier page's header card before the app launches.
        backend.setParameter("freight_mobile", "carrier_management_card_header_card_tnkch8", true);
        StandinCarrier.launch("hy");
        // Added once started, so the boot finds it not pending and the tab alone offers it.
        backend.addEducation("hy", "TRACKING_DSA", "Location sharing", "Share your location on a load", null, null);
        tab("Carrier");
        awaitTrue(() -> shown("Location sharing") != null && shown("Learn more") != null);
        tap("Learn more");
        awaitTrue(() -> screens(StandinCarrier.root).contains("EducationDetailsRouter")
                && shown("Share your location on a load") != null);
        // Only a navigation_icon view that is shown counts, so the click lands on the close arrow
        // of the visible details screen.
        find(StandinCarrier.window, view -> view.getId() == R.id.navigation_icon && view.isShown()).performClick();
        // The return is proven twice: the details router has left the tree, and the tab's Good
        // standing text is visible again.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("EducationDetailsRouter") && shown("Good standing") != null);
    }
}
