/*
 * Books a job with an updated appointment through the back end before the app starts. The test
 * then opens the job from the Booked tab and checks that "Cancel load" on its page closes that
 * page and opens the support web view.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A booked job whose appointment was updated: the page's "Cancel load" asks support to cancel it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class AppointmentCancelLoadTest {

    private static final FreightBackend backend = new FreightBackend();
    private static final String JOB = "7a1e0c55-3636-4d2a-9b3c-5e6f00000362";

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
    public void cancelOnTheUpdatedAppointmentOpensSupport() throws Exception {
        backend.addAccount("driver", "secret");
        backend.addJob(JOB, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        // The appointment update is set before launch, so the job's page shows the update notice
        // when it first loads.
        backend.setAppointmentUpdated(JOB);
        JsonObject tokens = StandinCarrier.signIn("driver");
        // Booking goes straight to the back end with the carrier's own tokens, so the job is
        // listed under Booked when the app starts.
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + JOB + "\"}}");
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Booked");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        // Both the notice naming the pickup city and the Cancel load action must be shown before
        // tapping.
        awaitTrue(() -> shown("Your appointment at Fort Worth, TX was updated") != null && shown("Cancel load") != null);
        tap("Cancel load");
        // Success needs Cancel load gone and the support web view's router on the screen list.
        awaitTrue(() -> shown("Cancel load") == null && screens(StandinCarrier.root).contains("SupportWebViewRouter"));
    }
}
