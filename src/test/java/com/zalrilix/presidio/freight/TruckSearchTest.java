/*
 * Checks that the assign-truck sheet's search field narrows the carrier's trucks by the typed
 * text. The job is booked over the back end's HTTP API before launch, so it is already under the
 * "Booked" tab when the app opens. Two trucks are added, then "t-7" is typed and the test expects
 * the list and its count label to drop to one.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The assign-truck sheet's search field: typing part of a number lists only the carrier's trucks holding it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class TruckSearchTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * The same ID appears in addJob and in the booking request body, which ties the two together.
     */
    private static final String JOB = "7a1e0c55-2222-4d2a-9b3c-5e6f00000051";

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
    public void typedTextNarrowsTheTrucks() throws Exception {
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        backend.addJob(JOB, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        // Books the job with the signed-in driver's tokens before launch; the body names the job
        // by productUUID.
        post(StandinCarrier.signIn("driver"), FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + JOB + "\"}}");
        // Two trucks make the starting label "2 trucks", so the narrowing to "1 truck" can be
        // seen.
        backend.addTruck("driver", "T-5");
        backend.addTruck("driver", "T-7");
        StandinCarrier.launch("driver");
        tab("Booked");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        // Both the job details router and its "Assign truck" button must be present before the
        // tap, because "Houston, TX" also appears on the list.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Assign truck") != null);
        tap("Assign truck");
        awaitTrue(() -> shown("T-5") != null && shown("2 trucks") != null);
        ((EditText) StandinCarrier.window.findViewById(R.id.truck_edit_text)).setText("t-7");
        // Setting the text is the step just above. Idling the main looper lets the text change's
        // filtering run before the check. The expected result, with "t-7" matching "T-7", shows
        // the match ignores case.
        shadowOf(Looper.getMainLooper()).idle();
        // Passes only when "T-5" is gone, "T-7" remains and the label uses the singular "1 truck".
        awaitTrue(() -> shown("T-5") == null && shown("T-7") != null && shown("1 truck") != null);
    }
}
