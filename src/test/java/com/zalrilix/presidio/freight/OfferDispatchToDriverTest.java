/*
 * Checks that a dispatcher can pass its carrier's job offer on to one of its drivers. After the
 * offer is sent, the driver picker closes and the job shows up as an upcoming load for that
 * driver. A local FreightBackend is shared by the class through the freight.backend.url property.
 * The test seeds a dispatcher, a driver linked to it, a job and an offer, then taps through the
 * app by visible text, using awaitTrue at each screen change.
 */
package com.zalrilix.presidio.freight;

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
 * A dispatcher offers its carrier's job offer on to a driver it picks: the app asks what that takes, confirms it and
 * dispatches the offer; the job then stands in the driver's schedule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class OfferDispatchToDriverTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The URL must be set before StandinCarrier.launch runs in the test.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test so the next launch begins without this test's app state.
        StandinCarrier.tearDown();
    }

    @Test
    public void pickedDriverGetsTheOfferedJob() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        // The last argument links Ana to boss's carrier, which puts her in the picker.
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        backend.addJob("5d2c7e11-7777-4a0b-8c3d-2f5e00000007", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.addOffer("boss", "5d2c7e11-7777-4a0b-8c3d-2f5e00000007", 60);
        StandinCarrier.launch("boss");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> shown("Offer to a driver") != null);
        tap("Offer to a driver");
        // The wait requires both the DispatchOfferRouter screen and Ana's row, so the tap below
        // always hits the picker.
        awaitTrue(() -> screens(StandinCarrier.root).contains("DispatchOfferRouter") && shown("Ana Ruiz") != null);
        tap("Ana Ruiz");
        tap("Select driver");
        awaitTrue(() -> shown("Offer to Ana Ruiz?") != null);
        tap("Send offer");
        // The dispatched offer's "Offer sent" closes the driver picker; the job is then the driver's.
        awaitTrue(() -> shown("Offer sent") != null);
        tap("OK");
        // The router's absence from screens shows the picker really closed, not just that the
        // dialog was dismissed.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("DispatchOfferRouter"));
        tab("Carrier");
        awaitTrue(() -> shown("Fleet members") != null);
        tap("Fleet members");
        // Both texts must show at once; "1 upcoming load" next to Ana Ruiz is the proof that the
        // offered job reached her.
        awaitTrue(() -> shown("Ana Ruiz") != null && shown("1 upcoming load") != null);
    }
}
