/*
 * Checks that an offer to a driver can be held up by an unsigned location-sharing agreement, and
 * that sharing the agreement with the carrier owner ends the flow with "Email sent". Dee is a
 * dispatcher under boss. Dee books the job with a direct HTTP post before launch, and the back end
 * assigns Ana as the driver. An education entry is seeded after launch. Dee then changes the
 * driver from the booked job's details and sends the offer.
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

/** An offer to a driver held by the unsigned location agreement: sharing it with the owner closes the offer, "Email sent". */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class OfferJobDsaShareTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Set before the test launches the app, so the app talks to this server.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test so StandinCarrier starts fresh for the next one.
        StandinCarrier.tearDown();
    }

    @Test
    public void sharingTheAgreementClosesTheOffer() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("dee", "secret", "Dee", "Park", "FREIGHT_DISPATCHER", false, "boss");
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        String job = "7a1e0c55-3333-4d2a-9b3c-5e6f00000042";
        backend.addJob(job, "Dallas, TX", 32.80, -96.85, "Austin, TX", 30.27, -97.74, 90000, 30000);
        // Booking with a signed-in HTTP post puts the job in Dee's Booked tab without any taps in
        // the app.
        StandinCarrier.post(StandinCarrier.signIn("dee"), FreightBackend.BOOK_OFFER_PATH,
                "{\"product\":{\"productUUID\":\"" + job + "\"}}");
        // With Ana already assigned, the job details show her name and a change-driver control.
        backend.assignDriver(job, "ana");
        StandinCarrier.launch("dee");
        // The TRACKING_DSA entry for Dee is seeded after launch but before the offer is sent; the
        // share prompt awaited below depends on it.
        backend.addEducation("dee", "TRACKING_DSA", "Location sharing", "While on a load.", "I agree to share", "Agree");
        tab("Booked");
        awaitTrue(() -> shown("Austin, TX") != null);
        tap("Austin, TX");
        awaitTrue(() -> shown("Ana Ruiz") != null);
        // The change-driver control is clicked by its view id, not by text.
        StandinCarrier.activity.findViewById(R.id.change_driver).performClick();
        // In this picker the driver is found by the text "AR", not by her full name, and the wait
        // also requires OfferJobRouter to be on screen.
        awaitTrue(() -> screens(StandinCarrier.root).contains("OfferJobRouter") && shown("AR") != null);
        tap("AR");
        tap("Select driver");
        awaitTrue(() -> shown("Send offer") != null);
        tap("Send offer");
        awaitTrue(() -> shown("Share with the carrier owner") != null);
        tap("Share with the carrier owner");
        // Both conditions must hold together: the confirmation text is shown and the offer screen
        // has closed.
        awaitTrue(() -> shown("Email sent") != null && !screens(StandinCarrier.root).contains("OfferJobRouter"));
    }
}
