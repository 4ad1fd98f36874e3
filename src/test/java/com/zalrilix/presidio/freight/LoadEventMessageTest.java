/*
 * Drives a dispatcher-and-driver scenario end to end against an in-process FreightBackend. The
 * driver's whole trip is posted straight to the backend with the driver's own tokens. Only then is
 * the app launched as the dispatcher, to check the delivery message and its reload card. The
 * backend starts once per class, and its URL reaches the app through the freight.backend.url
 * system property, which is set before any launch and cleared after the class. StandinCarrier
 * tears down the UI state after each test.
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

/** A driver's delivery reaches its dispatcher as a load event message; its reload's card opens the reload's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class LoadEventMessageTest {

    /**
     * Shared by the whole class and never reset, so the accounts and jobs added below stay on it
     * for the rest of the class run.
     */
    private static final FreightBackend backend = new FreightBackend();
    private static final String JOB = "7a1e0c55-5555-4d2a-9b3c-5e6f00000071";
    private static final String RELOAD = "7a1e0c55-5555-4d2a-9b3c-5e6f00000072";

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
    public void dispatcherSeesItsDriversDeliveryWithAReload() throws Exception {
        backend.addAccount("boss", "secret", "Ana", "Ruiz", "FREIGHT_DISPATCHER", true, null);
        // The driver's last argument names "boss", the dispatcher added just above, which ties the
        // driver's delivery to that dispatcher's screen.
        backend.addAccount("driver", "secret", "Bo", "Lee", "FREIGHT_DRIVER", false, "boss");
        backend.addJob(JOB, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        backend.addJob(RELOAD, "Pasadena, TX", 29.69, -95.21, "Dallas, TX", 32.78, -96.80, 90000, 20000);
        JsonObject tokens = StandinCarrier.signIn("driver");
        String job = "{\"jobUUID\":\"" + JOB + "\"";
        // Booking and dispatching are posted first, before any waypoint step, following the order
        // of a trip.
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + JOB + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, job + "}");
        // The three waypoint steps are posted in travel order: arrive at Fort Worth, leave it,
        // then arrive at Houston. The delivery is completed only after them.
        for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Fort Worth, TX"},
                {FreightBackend.LEAVE_WAYPOINT_PATH, "Fort Worth, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Houston, TX"}}) {
            // Each waypoint is named by a name-based UUID of its city text, so the same city
            // always yields the same id across runs.
            post(tokens, step[0], job + ",\"waypointUUID\":\""
                    + UUID.nameUUIDFromBytes(step[1].getBytes(StandardCharsets.UTF_8)) + "\"}");
        }
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, job + "}");
        StandinCarrier.launch("boss");
        // Only the dispatcher launches the app, and all three texts must show at once: the
        // delivery, the driver's full name and the reload's availability.
        awaitTrue(() -> shown("Delivered to Houston, TX") != null && shown("Bo Lee") != null && shown("Job available") != null);
        tap("Pasadena, TX -> Dallas, TX");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Book for $900") != null);
    }
}
