/*
 * Seeds one job for the whole class, with a pending pickup appointment and a waypoint summary,
 * before anything launches. The test opens the first shown JobCardView and waits for the
 * pending-appointment page and the Stops card together, then dismisses the page with "Got it". It
 * then clicks the drop-off row of the Stops card and expects the drop-off stop's details. The last
 * helper picks the final matching text in the view tree, so the Stops row wins over earlier
 * mentions of the same city.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.view.View;
import android.view.ViewGroup;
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
 * A job's details first tell that its pickup appointment is pending ("Got it" closes the page); their Stops card opens
 * the tapped stop's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PendingAppointmentAndStopsTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // Seeded once. The single test depends on this account and job existing before its launch.
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.setAppointmentPending("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002");
        backend.setWaypointSummary("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002");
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
    public void pendingAppointmentPageThenStopsCardOpensTheStop() throws Exception {
        StandinCarrier.launch("driver");
        View window = StandinCarrier.window;
        // The card is matched by class simple name and visibility. The same search runs again on
        // the next line to click it once it exists.
        awaitTrue(() -> find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")) != null);
        find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")).performClick();
        awaitTrue(() -> shown("Your appointment at Dallas, TX is pending") != null && shown("Stops") != null);
        tap("Got it");
        // The page counts as closed when "Got it" is gone and EducationPriroDex is no longer in
        // the router chain.
        awaitTrue(() -> shown("Got it") == null && !screens(StandinCarrier.root).contains("EducationPriroDex"));

        // The Stops card comes after the job summary: its drop-off row is the last "Memphis, TN" shown.
        View row = last(window, "Memphis, TN");
        // Climbs from the matched text to its nearest clickable ancestor (the text itself if it is
        // clickable), and clicks that ancestor.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        awaitTrue(() -> shown("Drop-off: Memphis, TN") != null);
    }

    /**
     * Searches depth first for the last shown TextView whose text equals the given text. A view's
     * own match is kept only if none of its descendants match, and a later child's match replaces
     * an earlier one. With children A and B both matching, B is returned; with no match at all, it
     * returns null.
     */
    private static View last(View view, String text) {
        View found = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = last(((ViewGroup) view).getChildAt(i), text);
            found = child != null ? child : found;
        }
        return found;
    }
}
