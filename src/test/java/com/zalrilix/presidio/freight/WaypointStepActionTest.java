/*
 * Books and dispatches a job over the API, opens it from the Booked tab, then opens the pickup's
 * details and arrives using the stop's own footer button. After the arrival is confirmed, the
 * stop's details must show "Arrived" with "Leave pickup" next, and the stop's SwipeRefreshLayout
 * must be enabled and idle. onStop limits text lookups to the WaypointDetailsView, so the same
 * labels on the job details underneath don't match. last picks the final shown match in
 * depth-first order.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByClass;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.FreightBackend;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver on the way to the pickup opens the pickup's details and arrives there from the stop's own footer; the stop's
 * details can still be pulled afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class WaypointStepActionTest {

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
    public void driverArrivesFromThePickupsDetails() throws Exception {
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        backend.addJob(JOB, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        // The same tokens serve both API requests.
        JsonObject tokens = StandinCarrier.signIn("driver");
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + JOB + "\"}}");
        // After dispatch, the job's next step is "Arrive at pickup", which the wait after opening
        // the job relies on.
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, "{\"jobUUID\":\"" + JOB + "\"}");
        StandinCarrier.launch("driver");
        tab("Booked");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Arrive at pickup") != null);
        // The details' pickup row is the last shown "Fort Worth, TX", and its nearest clickable
        // ancestor opens the stop.
        View row = last(StandinCarrier.window, "Fort Worth, TX");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Waits until the stop's own footer offers "Arrive at pickup", separate from the same
        // label on the job's footer.
        awaitTrue(() -> screens(StandinCarrier.root).contains("WaypointDetailsRouter")
                && shown("Pickup: Fort Worth, TX") != null && onStop("Arrive at pickup") != null);
        // Clicks the stop's button, not the job footer's button with the same label.
        onStop("Arrive at pickup").performClick();
        // The confirmation dialog names the stop's place.
        awaitTrue(() -> shown("Arrived at Fort Worth, TX?") != null);
        tap("Confirm");
        // The stop's details reload: arrived, its footer now takes the next step there; the pull is not switched off.
        awaitTrue(() -> onStop("Arrived") != null && onStop("Leave pickup") != null);
        // The pull-to-refresh is looked for only inside the stop's details view.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) find(findByClass(StandinCarrier.window, "WaypointDetailsView"),
                view -> view instanceof SwipeRefreshLayout);
        // Enabled and not refreshing means the reload has finished and pulling still works.
        awaitTrue(() -> pull.isEnabled() && !pull.isRefreshing());
    }

    /** The text shown on the stop's details (not on the job's details under them); null if none. */
    private static View onStop(String text) {
        // Returns null while no stop details are attached, so callers can poll through awaitTrue
        // without a null check.
        View stop = findByClass(StandinCarrier.window, "WaypointDetailsView");
        return stop == null ? null : findByText(stop, text);
    }

    private static View last(View view, String text) {
        // A TextView counts only if it is shown and its whole text matches.
        View found = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? view : null;
        // A later match in depth-first order replaces an earlier one, so the deepest, last-visited
        // match is returned, or null if none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = last(((ViewGroup) view).getChildAt(i), text);
            found = child != null ? child : found;
        }
        return found;
    }
}
