/*
 * Two Robolectric tests drive the app against one FreightBackend that is started for the whole
 * class, and its address reaches the app through the freight.backend.url system property. Each
 * test seeds accounts, jobs, offers or trucks on the backend and books jobs directly through
 * StandinCarrier.post. It then launches the app as a dispatcher and steps through the screens by
 * their visible text. Progress is checked by router names from screens(root) and by backend state.
 * StandinCarrier.tearDown runs after each test, and the backend and the property are cleared once
 * after all of them.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertTrue;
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

/**
 * A dispatcher's driver pickers. Changing the driver of a booked job: back first only drops the pick; "OK" on "Job
 * offered" closes the picker. Offering an offer to a driver with a truck, the job booked by another carrier meanwhile:
 * "Send offer" shows the error, closes the truck sheet and the picker, and the details reload as booked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DriverPickerTest {

    /**
     * Shared by both tests and never reset between them, so each test keeps its data apart with
     * its own account names (boss against boss2, ana2, cy) and its own job UUID.
     */
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns the address that the property then carries; it is set before any test,
        // so every launch in this class sees it.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Cleared after stopping, so a later test class in the same JVM does not pick up this
        // class's stopped backend.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void backDropsThePickAndOkClosesThePicker() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        String ana = backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        String job = "7a1e0c55-3333-4d2a-9b3c-5e6f00000091";
        backend.addJob(job, "Dallas, TX", 32.80, -96.85, "Austin, TX", 30.27, -97.74, 90000, 30000);
        // The dispatcher books the job through the book-offer endpoint, and ana is then assigned
        // to it, so Booked lists the job with Ana Ruiz as its driver before the app starts.
        StandinCarrier.post(StandinCarrier.signIn("boss"), FreightBackend.BOOK_OFFER_PATH,
                "{\"product\":{\"productUUID\":\"" + job + "\"}}");
        backend.assignDriver(job, "ana");
        StandinCarrier.launch("boss");
        tab("Booked");
        awaitTrue(() -> shown("Austin, TX") != null);
        tap("Austin, TX");
        awaitTrue(() -> shown("Ana Ruiz") != null);
        // The change-driver control is found by its id in the activity, not by its text.
        StandinCarrier.activity.findViewById(R.id.change_driver).performClick();
        // Both the picker's router and Ana's row must be up; the row shows her initials, AR, taken
        // from the first name Ana and the last name Ruiz.
        awaitTrue(() -> screens(StandinCarrier.root).contains("OfferJobRouter") && shown("AR") != null);
        tap("AR");
        // The picked row shows its check in place of the initials; back drops the pick and keeps the picker.
        awaitTrue(() -> shown("AR") == null);
        StandinCarrier.activity.onBackPressed();
        awaitTrue(() -> shown("AR") != null);
        assertTrue(screens(StandinCarrier.root).contains("OfferJobRouter"));
        // Picked again and confirmed; Select driver leads to the send-offer step.
        tap("AR");
        tap("Select driver");
        awaitTrue(() -> shown("Send offer") != null);
        tap("Send offer");
        // The backend must record the offer to ana's id, the value addAccount returned, while the
        // Job offered dialog shows.
        awaitTrue(() -> ana.equals(backend.jobOfferedTo(job)) && shown("Job offered") != null);
        tap("OK");
        // OK closes the dialog and the picker together, leaving the job details, which now read
        // Booked for Ana Ruiz.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("OfferJobRouter") && shown("Job offered") == null
                && shown("Booked for Ana Ruiz") != null);
    }

    @Test
    public void dispatchWithATruckOfAJobTakenMeanwhileClosesTheSheets() throws Exception {
        // boss2 holds an offer on this job and owns truck T-9, and cy is a separate account made
        // with the short addAccount form that later books the same job.
        String job = "5d2c7e11-6666-4a0b-8c3d-2f5e00000097";
        backend.addAccount("boss2", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("ana2", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss2");
        backend.addAccount("cy", "secret", "Cy", "Moe");
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        backend.addOffer("boss2", job, 60);
        backend.addTruck("boss2", "T-9");
        StandinCarrier.launch("boss2");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> shown("Offer to a driver") != null);
        tap("Offer to a driver");
        awaitTrue(() -> shown("Ana Ruiz") != null);
        tap("Ana Ruiz");
        tap("Select driver");
        // Picking a driver on an account that has truck T-9 opens the truck sheet, whose router
        // and truck row are both awaited.
        awaitTrue(() -> screens(StandinCarrier.root).contains("AssignTruckRouter") && shown("T-9") != null);
        tap("T-9");
        // Assign truck is looked up only inside the AssignTruckView and must be shown, so a view
        // with the same text elsewhere in the window is never clicked.
        View sheet = find(StandinCarrier.window, view -> view.getClass().getSimpleName().equals("AssignTruckView"));
        find(sheet, view -> view.isShown() && view instanceof TextView && "Assign truck".contentEquals(((TextView) view).getText()))
                .performClick();
        // Runs the main looper's pending tasks so the work posted by the click is done before the
        // next poll.
        shadowOf(Looper.getMainLooper()).idle();
        awaitTrue(() -> shown("Send offer") != null);
        // cy books the job while the send-offer step is open, so the Send offer that follows meets
        // a job already booked by another carrier.
        StandinCarrier.post(StandinCarrier.signIn("cy"), FreightBackend.BOOK_OFFER_PATH,
                "{\"product\":{\"productUUID\":\"" + job + "\"}}");
        tap("Send offer");
        // The error names the job UUID, the details show Booked, and both the truck sheet's router
        // and the dispatch-offer router are gone.
        awaitTrue(() -> shown("Job " + job + " is booked") != null && shown("Booked") != null
                && !screens(StandinCarrier.root).contains("AssignTruckRouter")
                && !screens(StandinCarrier.root).contains("DispatchOfferRouter"));
    }
}
