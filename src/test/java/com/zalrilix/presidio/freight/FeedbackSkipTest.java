/*
 * Checks that Skip on a delivered job's drop-off rating leads to the thanks prompt. The account
 * and job are seeded once for the class. The test then moves the job over the API through booking,
 * dispatch, both stops and delivery, and uploads proof of delivery. It launches the app, opens the
 * rating from the Past list, taps Skip, and waits for the thanks.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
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

/** A delivered job's drop-off rating: the top bar's Skip moves on to the next prompt, the thanks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FeedbackSkipTest {

    private static final FreightBackend backend = new FreightBackend();
    private static final String JOB = "0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002";

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // Seeded once in setup, since the class's only test uses this account and job.
        backend.addAccount("driver", "secret");
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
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
    public void skipShowsTheNextPrompt() throws Exception {
        JsonObject tokens = StandinCarrier.signIn("driver");
        // The JSON object is left open so each post can append the stop id and close it.
        String job = "{\"jobUUID\":\"" + JOB + "\"";
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + JOB + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, job + "}");
        // The order is arrive and leave the pickup, arrive at the drop-off, then complete. Each
        // step depends on the one before.
        post(tokens, FreightBackend.ARRIVE_AT_WAYPOINT_PATH, job + ",\"waypointUUID\":\"" + stop("Dallas, TX") + "\"}");
        post(tokens, FreightBackend.LEAVE_WAYPOINT_PATH, job + ",\"waypointUUID\":\"" + stop("Dallas, TX") + "\"}");
        post(tokens, FreightBackend.ARRIVE_AT_WAYPOINT_PATH, job + ",\"waypointUUID\":\"" + stop("Memphis, TN") + "\"}");
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, job + "}");
        // With proof of delivery uploaded the job is fully delivered, so the Past list offers
        // "Rate Memphis, TN".
        post(tokens, FreightBackend.UPLOAD_DOCUMENT_PATH, "{\"type\":\"PROOF_OF_DELIVERY\",\"loadUUID\":\"" + JOB
                + "\",\"documentChunksBase64\":[\"AAAA\"]}");

        StandinCarrier.launch("driver");
        tab("Booked");
        awaitTrue(() -> shown("Past") != null);
        tap("Past");
        awaitTrue(() -> shown("Rate Memphis, TN") != null);
        tap("Rate Memphis, TN");
        awaitTrue(() -> shown("How was Memphis, TN?") != null && shown("Skip") != null);
        tap("Skip");
        awaitTrue(() -> shown("Thanks for your feedback") != null);
    }

    /**
     * Same name-based UUID that the stops are keyed by, so the same place always gives the same
     * stop id.
     */
    private static String stop(String place) {
        return UUID.nameUUIDFromBytes(place.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
