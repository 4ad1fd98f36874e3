/*
 * Carries one job through booking, dispatch, both waypoints, delivery and a proof-of-delivery
 * upload by posting to the backend's paths. It then launches the app and walks Booked, Past, the
 * job, See earnings and How you get paid. The FreightBackend is static and started once per class,
 * and its URL goes into the freight.backend.url property before any launch.
 * StandinCarrier.tearDown resets the app after each test. Each awaitTrue waits for the screen a
 * tap leads to before the next tap is made.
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

/** A delivered job's earnings tell how the carrier is paid; "How you get paid" opens the payment education. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PaymentEducationTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Cleared so that later test classes in the same JVM do not read the URL of a stopped
        // backend.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void earningsLearnMoreOpensHowTheCarrierIsPaid() throws Exception {
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        backend.addPayoutSpeed("standard", "Standard");
        String uuid = "7a1e0c55-2222-4d2a-9b3c-5e6f00000061";
        // The last two arguments are 120050 and 30000. Read as cents, 120050 is $1,200.50, and the
        // expected text at the end shows $1,200. The 30000 appears as 30000 lb in
        // PayoutLoadDetailsTest.
        backend.addJob(uuid, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        JsonObject tokens = StandinCarrier.signIn("driver");
        // Left without its closing brace so the waypoint steps can append a waypointUUID field;
        // the other posts close it with "}".
        String job = "{\"jobUUID\":\"" + uuid + "\"";
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + uuid + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, job + "}");
        for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Fort Worth, TX"},
                {FreightBackend.LEAVE_WAYPOINT_PATH, "Fort Worth, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Houston, TX"}}) {
            // nameUUIDFromBytes gives the same name-based UUID for the same city bytes every time,
            // so each step names its waypoint by a value computed from the city alone. The steps
            // run in trip order: arrive at pickup, leave pickup, arrive at drop-off.
            post(tokens, step[0], job + ",\"waypointUUID\":\""
                    + UUID.nameUUIDFromBytes(step[1].getBytes(StandardCharsets.UTF_8)) + "\"}");
        }
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, job + "}");
        post(tokens, FreightBackend.UPLOAD_DOCUMENT_PATH, "{\"type\":\"PROOF_OF_DELIVERY\",\"loadUUID\":\"" + uuid
                + "\",\"documentChunksBase64\":[\"AAAA\"]}");
        StandinCarrier.launch("driver");
        tab("Booked");
        awaitTrue(() -> shown("Past") != null);
        tap("Past");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> shown("See earnings") != null);
        tap("See earnings");
        // Both conditions must hold at once, so the earnings screen is fully loaded before its
        // link is tapped.
        awaitTrue(() -> screens(StandinCarrier.root).contains("MiviTraRouter") && shown("Payout speed: Standard") != null);
        tap("How you get paid");
        awaitTrue(() -> screens(StandinCarrier.root).contains("PaymentEducationRouter") && shown("How job earnings work") != null
                && shown("$1,200 for 1 load, one settlement each.") != null);
    }
}
