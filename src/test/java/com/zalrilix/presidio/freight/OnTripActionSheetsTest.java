/*
 * Books a job whose steps come as on-trip action sheets and walks through all five steps to
 * delivery. For each step it double-taps the sheet's button, confirms in the modal, and waits for
 * the new status text. The back end and the job are seeded once in startBackend. An
 * uncaught-exception handler on the test thread collects any errors, and the list must be empty at
 * the end. Modals are reached through ShadowDialog after idling the main looper.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import backend.FreightBackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A booked job whose steps come as on-trip action sheets: a double tap on each sheet's button opens its confirmation modal
 * without a crash, and the modal's on-time button takes the step (heading to the pickup first), until the job is delivered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class OnTripActionSheetsTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // Seeded once for the class, not per test, so a second test would find this job already
        // booked.
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // Switches this job's trip steps to action sheets.
        backend.setActionSheets("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Clears the collecting handler so it doesn't outlive this test on the shared thread.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        StandinCarrier.tearDown();
    }

    @Test
    public void eachSheetsModalTakesTheStepUntilDelivered() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        // Errors that reach this thread's uncaught handler are recorded instead of being lost, and
        // are checked at the end.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        StandinCarrier.launch("driver");
        View window = StandinCarrier.window;
        awaitTrue(() -> find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")) != null);
        // The lookup is repeated because the awaitTrue lambda's result isn't kept.
        find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")).performClick();
        awaitTrue(() -> shown("Book for $2,400") != null);
        tap("Book for $2,400");
        tap("Book");
        awaitTrue(() -> shown("OK") != null);
        tap("OK");
        // Each pair holds the sheet's button text and the status text shown after that step is
        // confirmed.
        String[][] steps = {{"Head to pickup", "Heading to pickup"}, {"Arrive at pickup", "At pickup"},
                {"Leave pickup", "Heading to drop-off"}, {"Arrive at drop-off", "At drop-off"}, {"Complete delivery", "Delivered"}};
        for (String[] step : steps) {
            awaitTrue(() -> shown(step[0]) != null);
            // The first child of the container is taken as the step's button.
            View button = ((ViewGroup) window.findViewById(R.id.on_trip_button_container)).getChildAt(0);
            button.performClick();
            // The second click is deliberate: it is the double tap that must not crash.
            button.performClick();
            // Idling the main looper lets the modal actually show before getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog modal = ShadowDialog.getLatestDialog();
            View confirm = findByText(modal.getWindow().getDecorView(), "Confirm");
            // The "Confirm" text view itself may not take clicks, so the loop climbs to the
            // nearest clickable ancestor. It assumes such an ancestor exists.
            while (!confirm.isClickable()) {
                confirm = (View) confirm.getParent();
            }
            confirm.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The step counts as taken only when the new status shows and this step's modal is
            // closed.
            awaitTrue(() -> shown(step[1]) != null && !modal.isShowing());
        }
        // Comparing against an empty list prints any collected errors if the test fails.
        assertEquals(Collections.emptyList(), uncaught);
    }
}
