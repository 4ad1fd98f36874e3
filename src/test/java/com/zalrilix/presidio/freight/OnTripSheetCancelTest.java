/*
 * Walks an action-sheet job through all five trip steps. At each step the modal is first cancelled
 * and then opened again and confirmed. press opens the modal from the sheet's first button, clicks
 * the named button, and returns that modal so the caller can check whether it closed. Unlike the
 * other on-trip tests, this test seeds its own account and job inside the test.
 */
package com.zalrilix.presidio.freight;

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

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * On-trip action sheets: Cancel in a step's confirmation modal closes it; the sheet's button opens it again
 * and Confirm takes the step, at every step until delivered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class OnTripSheetCancelTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Only the URL is set here; the test seeds its own data on this server.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test so every launch has a matching teardown.
        StandinCarrier.tearDown();
    }

    /**
     * Clicks the first child of the on-trip container and idles the main looper so the modal
     * shows. It then takes the latest dialog, finds the named text in it, climbs to the nearest
     * clickable ancestor, clicks it, and idles again so the click is handled before the caller
     * checks the result.
     */
    private static Dialog press(String button) {
        ((ViewGroup) StandinCarrier.window.findViewById(R.id.on_trip_button_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog modal = ShadowDialog.getLatestDialog();
        View found = findByText(modal.getWindow().getDecorView(), button);
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return modal;
    }

    @Test
    public void cancelledStepModalOpensAgainAndConfirms() throws Exception {
        String job = "0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0093";
        backend.addAccount("sid", "secret");
        // The job is seeded inside the test, just before launch.
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        backend.setActionSheets(job);
        StandinCarrier.launch("sid");
        // The job is opened by tapping its destination text.
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        tap("Book for $2,400");
        tap("Book");
        awaitTrue(() -> shown("OK") != null);
        tap("OK");
        String[][] steps = {{"Head to pickup", "Heading to pickup"}, {"Arrive at pickup", "At pickup"},
                {"Leave pickup", "Heading to drop-off"}, {"Arrive at drop-off", "At drop-off"}, {"Complete delivery", "Delivered"}};
        for (String[] step : steps) {
            awaitTrue(() -> shown(step[0]) != null);
            Dialog cancelled = press("Cancel");
            // Cancel must dismiss the modal before the button is pressed again.
            awaitTrue(() -> !cancelled.isShowing());
            // The count of dialogs shown so far lets the next line prove that pressing the button
            // again opens exactly one new dialog; for example, 3 before means 4 after.
            int dialogs = ShadowDialog.getShownDialogs().size();
            Dialog modal = press("Confirm");
            assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
            // Confirm is checked only through the new status text and the reopened modal closing.
            awaitTrue(() -> shown(step[1]) != null && !modal.isShowing());
        }
    }
}
