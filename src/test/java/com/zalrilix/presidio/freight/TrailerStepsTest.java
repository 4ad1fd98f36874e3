/*
 * Drives the app through booking a job and reaching its pickup, then exercises the trailer step
 * the back end attaches to the job. Each test calls bookAndArrive with a trailer action type. That
 * type also serves as the account name, so each of the three tests signs in as its own driver. The
 * shared FreightBackend starts once for the class, and the app reads its URL from a system
 * property. Two tests confirm a trailer number, typed or shown, and assert the back end stored it;
 * the third walks the remaining footer steps until the delivery is complete.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.FreightBackend;

import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A booked job's trailer steps from its details' footer: the trailer number confirmed at the pickup (typed in, or the
 * number the back end shows) lets the driver leave it; the trailer dropped at the drop-off completes the delivery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class TrailerStepsTest {

    /**
     * One back end serves every test in the class; startBackend starts it before the first test
     * and stopBackend stops it after the last.
     */
    private static final FreightBackend backend = new FreightBackend();
    /**
     * Which job gets booked depends on which card bookAndArrive finds, so the assertions check all
     * three IDs with anyMatch rather than naming one.
     */
    private static final String[] JOBS = {"0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0011", "0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0012",
            "0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0013"};

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns the URL the app reads from this property, so it has to be set before any
        // launch.
        System.setProperty("freight.backend.url", backend.start());
        for (String job : JOBS) {
            // Every job gets identical stops and amounts, so whichever card is tapped, the same
            // "Book for $2,400" button text appears.
            backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        }
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Clearing the property keeps a later test class in the same JVM from picking up the URL
        // of this stopped back end.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void typedTrailerNumberIsConfirmed() throws Exception {
        // This action type asks the driver to type the trailer number.
        bookAndArrive("confirmTrailerNumberAction");
        tap("Confirm trailer");
        // The input exists only once the confirm screen is attached, so the test waits for it
        // before casting it to TextView and setting "53123".
        awaitTrue(() -> StandinCarrier.window.findViewById(R.id.trailer_number_input) != null);
        ((TextView) StandinCarrier.window.findViewById(R.id.trailer_number_input)).setText("53123");
        StandinCarrier.window.findViewById(R.id.confirm_trailer_button).performClick();
        // "Leave pickup" appearing shows the confirmation was accepted and the footer moved on to
        // the next step.
        awaitTrue(() -> shown("Leave pickup") != null);
        // The check runs over all jobs because the booked one is whichever card was found first.
        assertTrue(Arrays.stream(JOBS).anyMatch(job -> "53123".equals(backend.trailerNumber(job))));
    }

    @Test
    public void shownTrailerNumberIsConfirmed() throws Exception {
        bookAndArrive("confirmTrailerNumberActionV2");
        // The V2 action shows the back end's trailer number; the test waits for that text, then
        // clicks the first child of the on-trip button container, taking the button by position.
        awaitTrue(() -> shown("TR-0b7e") != null);
        ((ViewGroup) StandinCarrier.window.findViewById(R.id.on_trip_button_container)).getChildAt(0).performClick();
        awaitTrue(() -> shown("Leave pickup") != null);
        // The stored number must equal the one that was shown, proving it was confirmed without
        // being typed.
        assertTrue(Arrays.stream(JOBS).anyMatch(job -> "TR-0b7e".equals(backend.trailerNumber(job))));
    }

    @Test
    public void droppedTrailerCompletesTheDelivery() throws Exception {
        bookAndArrive("completeTrailerDropAction");
        // Each step follows the same pattern: wait for the footer button, tap it, then tap
        // "Confirm" in the dialog it raises. The lambda can capture step because each loop
        // variable is effectively final.
        for (String step : new String[] {"Leave pickup", "Arrive at drop-off", "Drop trailer"}) {
            awaitTrue(() -> shown(step) != null);
            tap(step);
            awaitTrue(() -> shown("Confirm") != null);
            tap("Confirm");
        }
        awaitTrue(() -> shown("Delivery complete") != null);
    }

    /** Signs in as a new driver, books the first job listed, whose trailer step is of the type, and takes it to its pickup. */
    private static void bookAndArrive(String type) throws Exception {
        // Every job gets the action first, because which card will be booked isn't known in
        // advance.
        for (String job : JOBS) {
            backend.setTrailerAction(job, type);
        }
        // The action type doubles as the user name, so each test's launch signs in as a new
        // account.
        backend.addAccount(type, "secret");
        StandinCarrier.launch(type);
        // Cards are matched by simple class name, and only while shown, so views that aren't shown
        // don't count.
        Predicate<View> card = view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView");
        awaitTrue(() -> find(StandinCarrier.window, card) != null);
        // find runs again after the wait, because awaitTrue only checks that a match exists and
        // does not return it.
        find(StandinCarrier.window, card).performClick();
        awaitTrue(() -> shown("Book for $2,400") != null);
        tap("Book for $2,400");
        // The first tap opens a confirmation; "Book" there sends the booking, and "OK" closes the
        // result dialog.
        tap("Book");
        awaitTrue(() -> shown("OK") != null);
        tap("OK");
        // "Head to pickup" comes first, then "Arrive at pickup", each confirmed the same way as
        // the drop-off steps.
        for (String step : new String[] {"Head to pickup", "Arrive at pickup"}) {
            awaitTrue(() -> shown(step) != null);
            tap(step);
            awaitTrue(() -> shown("Confirm") != null);
            tap("Confirm");
        }
        // Draining the main looper lets the arrival's posted UI work run before the caller looks
        // for the trailer step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
