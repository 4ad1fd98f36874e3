/*
 * Drives a delivered job to its earnings screen, then follows the "Next job" banner to a second
 * booked job. The test seeds an account and two jobs in the local backend. It pushes the first job
 * through booking, dispatch, its waypoint events, delivery and proof upload with direct posts, and
 * books the second job only after that. It then launches the app and walks Booked, Past, the job
 * and "See earnings" by tapping, polling each screen with awaitTrue. One backend per class holds
 * the data, and its URL is published as a system property.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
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

/** A delivered job's earnings show a "Next job" banner while another booked job is under way; it opens that job. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobEarningsHandoffTest {

    /**
     * Shared by every test in the class; it is started before the first test and stopped after the
     * last.
     */
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns the address the tests publish under freight.backend.url before any
        // launch.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Cleared so a later test class does not read this stopped backend's address.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void nextJobBannerOpensTheNextJob() throws Exception {
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        String uuid = "7a1e0c55-2222-4d2a-9b3c-5e6f00000041";
        String next = "7a1e0c55-2222-4d2a-9b3c-5e6f00000042";
        backend.addJob(uuid, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        backend.addJob(next, "Austin, TX", 30.27, -97.74, "El Paso, TX", 31.76, -106.49, 90000, 20000);
        JsonObject tokens = StandinCarrier.signIn("driver");
        // The job body is left unclosed so each post can append more fields or just the closing
        // brace.
        String job = "{\"jobUUID\":\"" + uuid + "\"";
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + uuid + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, job + "}");
        // The three waypoint events are posted in route order: arrive at pickup, leave pickup,
        // arrive at drop-off.
        for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Fort Worth, TX"},
                {FreightBackend.LEAVE_WAYPOINT_PATH, "Fort Worth, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Houston, TX"}}) {
            // nameUUIDFromBytes builds a version-3 UUID from the place name's UTF-8 bytes, so the
            // same name gives the same waypoint id on every run.
            post(tokens, step[0], job + ",\"waypointUUID\":\""
                    + UUID.nameUUIDFromBytes(step[1].getBytes(StandardCharsets.UTF_8)) + "\"}");
        }
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, job + "}");
        post(tokens, FreightBackend.UPLOAD_DOCUMENT_PATH, "{\"type\":\"PROOF_OF_DELIVERY\",\"loadUUID\":\"" + uuid
                + "\",\"documentChunksBase64\":[\"AAAA\"]}");
        // The second job is booked only after the first is delivered with proof, so at launch it
        // is the booked job still under way.
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + next + "\"}}");
        StandinCarrier.launch("driver");
        tab("Booked");
        awaitTrue(() -> shown("Past") != null);
        tap("Past");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> shown("See earnings") != null);
        tap("See earnings");
        // endsWith requires the earnings router to be last in the router chain, and the banner
        // must name the next job's route.
        awaitTrue(() -> screens(StandinCarrier.root).endsWith("MiviTraRouter") && shown("Next job") != null
                && shown("Austin, TX to El Paso, TX") != null);
        tap("Next job");
        // The banner tap must drop the earnings router and end on the next job's summary card at
        // its pickup step.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("MiviTraRouter")
                && screens(StandinCarrier.root).endsWith("JobSummaryCardRouter") && shown("Head to pickup") != null
                && shown("El Paso, TX") != null);
    }
}
