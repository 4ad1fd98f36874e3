/*
 * Removes the truck from a booked job and checks that the job has none left. The truck is added
 * before the booking post so the request can name it in its truck field, which makes the details
 * row read "Change truck". The test opens the sheet from that row, presses its "Remove truck" and
 * confirms. It waits for the row to ask for a truck again, then checks the backend.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A booked job's truck row "Change truck": the sheet offers to remove the job's truck, and removing it frees the row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobTruckRemoveTest {

    private static final FreightBackend backend = new FreightBackend();
    private static final String JOB = "7a1e0c55-3333-4d2a-9b3c-5e6f00000051";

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
    public void driverRemovesTheTruckOfItsBookedJob() throws Exception {
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        // The truck must exist before the booking below names it.
        backend.addTruck("driver", "T-7");
        backend.addJob(JOB, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        // The booking body carries both product and truck, so the job starts with T-7 attached.
        post(StandinCarrier.signIn("driver"), FreightBackend.BOOK_OFFER_PATH,
                "{\"product\":{\"productUUID\":\"" + JOB + "\"},\"truck\":{\"truckNumber\":\"T-7\"}}");
        StandinCarrier.launch("driver");
        tab("Booked");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Change truck") != null);
        tap("Change truck");
        awaitTrue(() -> screens(StandinCarrier.root).contains("AssignTruckRouter") && shown("Remove truck") != null);
        // "Remove truck" is searched only under the AssignTruckView sheet and among shown
        // TextViews, which keeps the click on the sheet's button.
        View sheet = find(StandinCarrier.window, view -> view.getClass().getSimpleName().equals("AssignTruckView"));
        find(sheet, view -> view.isShown() && view instanceof TextView && "Remove truck".contentEquals(((TextView) view).getText()))
                .performClick();
        // Runs the click's posted main-thread work so the Confirm prompt can appear.
        shadowOf(Looper.getMainLooper()).idle();
        awaitTrue(() -> shown("Confirm") != null);
        tap("Confirm");
        // The row reading "Assign the truck you drive" again shows that the details reloaded with
        // no truck.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("AssignTruckRouter") && shown("Assign the truck you drive") != null);
        // The backend must hold no truck for the job, matching the emptied row.
        assertNull(backend.bookedTruck(JOB));
    }
}
