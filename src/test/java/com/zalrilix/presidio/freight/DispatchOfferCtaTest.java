/*
 * Drives the app as a dispatcher against a local FreightBackend. One backend serves the whole
 * class: it is started before any test and its URL is published as the freight.backend.url system
 * property. The test seeds two accounts, a job and an offer whose call to action it sets, then
 * launches signed in as the dispatcher and taps from the offer's details to the driver picker.
 * StandinCarrier app state is torn down after each test, while the backend lives until the class
 * ends.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A dispatcher's offer whose details offer "Dispatch offer": its button opens the driver picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DispatchOfferCtaTest {

    /**
     * Static, so the one server started in startBackend serves every test in the class.
     */
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Cleared after the server stops, so the property does not outlive the server it points
        // at.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void dispatchOfferButtonOpensTheDriverPicker() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        backend.addJob("5d2c7e11-8888-4a0b-8c3d-2f5e00000008", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        String offer = backend.addOffer("boss", "5d2c7e11-8888-4a0b-8c3d-2f5e00000008", 60);
        // Setting this call to action on the offer is what the later wait for the action router
        // and the Dispatch offer button relies on.
        backend.setOfferCta(offer, "dispatchOfferAction");
        StandinCarrier.launch("boss");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        // Requires the action router in the screen list and the button text together, so the tap
        // below runs only once the button exists.
        awaitTrue(() -> screens(StandinCarrier.root).contains("DispatchOfferActionRouter") && shown("Dispatch offer") != null);
        tap("Dispatch offer");
        awaitTrue(() -> screens(StandinCarrier.root).contains("DispatchOfferRouter") && shown("Ana Ruiz") != null);
    }
}
