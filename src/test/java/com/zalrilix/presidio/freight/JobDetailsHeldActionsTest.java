/*
 * Opens job details whose main action depends on state set in the back end before the app starts,
 * and checks that action. The first test gives an offer a booking action and books it through a
 * confirmation dialog. The second marks the account suspended and checks that the reason replaces
 * the price button. The third drives a job through its whole route with direct signed requests,
 * then opens it under Booked, Past. openJob launches, taps the destination's card and waits for
 * the details screen in the screen list.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job details whose action comes from what the back end holds: an offer the carrier books outright, a carrier barred
 * from booking, a delivered job still wanting its proof of delivery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobDetailsHeldActionsTest {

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

    /** Opens the details of the job going to the destination (each test's own). */
    private static void openJob(String user, String destination) throws Exception {
        StandinCarrier.launch(user);
        awaitTrue(() -> shown(destination) != null);
        tap(destination);
        // JobDetailsRouter in the screen list shows that the details opened, not only that the tap
        // landed.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter"));
    }

    @Test
    public void bookableOfferIsBookedFromItsDetails() throws Exception {
        backend.addAccount("ana", "secret");
        backend.addJob("5d2c7e11-4444-4a0b-8c3d-2f5e00000004", "Dallas, TX", 32.80, -96.85, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // addOffer's result goes straight to setOfferCta, so the action is set on the offer just
        // created for ana.
        backend.setOfferCta(backend.addOffer("ana", "5d2c7e11-4444-4a0b-8c3d-2f5e00000004", 60), "bookOfferAction");
        openJob("ana", "Memphis, TN");
        awaitTrue(() -> shown("Book offer") != null);
        tap("Book offer");
        awaitTrue(() -> shown("Book this offer?") != null);
        // "Book" confirms the dialog, and "Head to pickup" then shows the job is booked.
        tap("Book");
        awaitTrue(() -> shown("Head to pickup") != null);
    }

    @Test
    public void suspendedCarrierSeesWhyItCannotBook() throws Exception {
        backend.addAccount("bo", "secret");
        backend.addJob("5d2c7e11-5555-4a0b-8c3d-2f5e00000005", "Dallas, TX", 32.78, -96.80, "Tulsa, OK", 36.15, -95.99,
                240000, 40000);
        backend.setBookingSuspended("bo", true);
        openJob("bo", "Tulsa, OK");
        // The price of 240000 would show as "Book for $2,400", and that button must be absent for
        // a suspended carrier.
        awaitTrue(() -> shown("Booking suspended") != null && shown("Book for $2,400") == null);
    }

    @Test
    public void deliveredJobAsksForItsProofOfDelivery() throws Exception {
        backend.addAccount("cy", "secret");
        String uuid = "5d2c7e11-6666-4a0b-8c3d-2f5e00000006";
        backend.addJob(uuid, "Dallas, TX", 32.78, -96.80, "Waco, TX", 31.55, -97.15, 240000, 40000);
        // One sign-in supplies the tokens for every request below, all of them made before launch.
        JsonObject tokens = StandinCarrier.signIn("cy");
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + uuid + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, "{\"jobUUID\":\"" + uuid + "\"}");
        // The steps run in route order: arrive at the pickup, leave it, arrive at the drop-off;
        // each waypoint is named by the name-based UUID of its city, so "Dallas, TX" gives the
        // same id for arriving and for leaving.
        for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Dallas, TX"},
                {FreightBackend.LEAVE_WAYPOINT_PATH, "Dallas, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Waco, TX"}}) {
            post(tokens, step[0], "{\"jobUUID\":\"" + uuid + "\",\"waypointUUID\":\""
                    + UUID.nameUUIDFromBytes(step[1].getBytes(StandardCharsets.UTF_8)) + "\"}");
        }
        // Delivery is completed only after the last waypoint is reached, leaving a delivered job
        // for the app to list under Past.
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, "{\"jobUUID\":\"" + uuid + "\"}");
        StandinCarrier.launch("cy");
        StandinCarrier.tab("Booked");
        awaitTrue(() -> shown("Past") != null);
        tap("Past");
        awaitTrue(() -> shown("Waco, TX") != null);
        tap("Waco, TX");
        // Past jobs are reached from the Booked tab's Past section; their details must offer
        // "Submit documents", which leads to the proof of delivery upload.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Submit documents") != null);
        tap("Submit documents");
        awaitTrue(() -> shown("Proof of delivery") != null && shown("Upload") != null);
    }
}
