/*
 * Books an action-sheet job that is also seeded with a time picker, then takes the first two trip
 * steps. The first step is taken with the modal's Confirm button; the arrival at pickup uses
 * "Another time". The shared back end and job are seeded once in startBackend. Each step opens the
 * modal from the sheet's button, idles the main looper, clicks the chosen button, and waits for
 * the status text.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A booked job's arrival given at another time, picked on the on-trip modal's date and time picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class OnTripOtherTimeTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The URL is set first, then the account and the job are seeded on the running server.
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0003", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.setActionSheets("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0003");
        // Adds the date and time picker to the same job that setActionSheets just configured.
        backend.setTimePicker("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0003");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test so the next launch starts without this one's app state.
        StandinCarrier.tearDown();
    }

    @Test
    public void anotherTimeTakesTheStep() throws Exception {
        StandinCarrier.launch("driver");
        View window = StandinCarrier.window;
        awaitTrue(() -> find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")) != null);
        find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")).performClick();
        awaitTrue(() -> shown("Book for $2,400") != null);
        tap("Book for $2,400");
        tap("Book");
        awaitTrue(() -> shown("OK") != null);
        tap("OK");
        // Each triple is the sheet's button, the modal button to press, and the status expected
        // afterwards. Only the second step goes through "Another time".
        for (String[] step : new String[][] {{"Head to pickup", "Confirm", "Heading to pickup"}, {"Arrive at pickup", "Another time", "At pickup"}}) {
            awaitTrue(() -> shown(step[0]) != null);
            ((ViewGroup) window.findViewById(R.id.on_trip_button_container)).getChildAt(0).performClick();
            // The modal shows only once the main looper has run.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog modal = ShadowDialog.getLatestDialog();
            View button = findByText(modal.getWindow().getDecorView(), step[1]);
            // Climbs from the matched text to its nearest clickable ancestor, which takes the
            // click.
            while (!button.isClickable()) {
                button = (View) button.getParent();
            }
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The step counts only when its status shows and this modal is no longer showing.
            awaitTrue(() -> shown(step[2]) != null && !modal.isShowing());
        }
    }
}
