/*
 * Checks that actions on a job's details refresh what is on screen. Booking reloads the details
 * and the already-shown Booked list, saving leaves the details open, and backing out of support
 * returns to a waypoint's details. openJob is the shared setup, and book extends it with the
 * three-tap booking flow. Each test passes its own user, job and destination city, because the
 * backend and its jobs persist across the class. Every tap waits first for its text or router,
 * through press or StandinCarrier.awaitTrue.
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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.FreightBackend;

import com.uber.freightui.topbar.TopBarMultiIconView;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main screen's action callbacks refetch what shows: a booking reloads the job's details in place and the
 * Booked list (already shown once) lists the job; a save keeps the details open. Leaving the support page opened from
 * a waypoint's details goes back to them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class MainActionRefreshTest {

    private static final FreightBackend backend = new FreightBackend();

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

    /** Shows Booked (empty) once, then opens the job (to the city, each test its own) from Find. */
    private static void openJob(String user, String job, String city) throws Exception {
        backend.addAccount(user, "secret");
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, city, 35.15, -90.05, 240000, 40000);
        StandinCarrier.launch(user);
        tab("Booked");
        // Booked must be shown while still empty: its router is attached and the city is absent.
        // This sets up the later check that the list refreshes.
        awaitTrue(() -> screens(StandinCarrier.root).contains("ActiveJobsRouter") && shown(city) == null);
        tab("Find");
        // Jobs of the tests run before stay open: the list scrolls to the test's own.
        awaitTrue(() -> find(StandinCarrier.window, view -> view.isShown() && view instanceof RecyclerView
                && find(view, card -> card.getClass().getSimpleName().equals("JobCardView")) != null) != null);
        // At most five scrolls, stopping as soon as the city shows. If it never shows, press fails
        // in its own wait.
        for (int i = 0; i < 5 && shown(city) == null; i++) {
            View list = find(StandinCarrier.window, view -> view.isShown() && view instanceof RecyclerView
                    && find(view, card -> card.getClass().getSimpleName().equals("JobCardView")) != null);
            // Each step scrolls by the height of the first JobCardView found in the list, with the
            // list looked up again on every pass.
            list.scrollBy(0, find(list, card -> card.getClass().getSimpleName().equals("JobCardView")).getHeight());
            shadowOf(Looper.getMainLooper()).idle();
        }
        press(city);
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Book for $2,400") != null);
    }

    private static void press(String text) throws InterruptedException {
        // Waits for the text first, so tap never runs against a screen that has not drawn it yet.
        awaitTrue(() -> shown(text) != null);
        tap(text);
    }

    @Test
    public void bookingReloadsTheDetailsAndTheBookedList() throws Exception {
        book("ana", "5d2c7e11-4444-4a0b-8c3d-2f5e00000004", "Memphis, TN");
        tab("Booked");
        // The Booked list, shown once before the booking, must now hold a JobCardRouter and show
        // the job's destination.
        awaitTrue(() -> screens(StandinCarrier.root).contains("ActiveJobsRouter > JobCardRouter") && shown("Memphis, TN") != null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void saveKeepsTheDetailsOpen() throws Exception {
        String job = "5d2c7e11-5555-4a0b-8c3d-2f5e00000005";
        openJob("bo", job, "Tulsa, OK");
        View bar = find(StandinCarrier.window, view -> view instanceof TopBarMultiIconView);
        // The top bar keeps its icons in a private iconViews map keyed by name, so reflection
        // reaches the HEART entry to click it.
        Field icons = TopBarMultiIconView.class.getDeclaredField("iconViews");
        icons.setAccessible(true);
        ((Map<String, View>) icons.get(bar)).get("HEART").performClick();
        // Waits for the backend to record the save before anything on screen is checked.
        awaitTrue(() -> backend.isSaved("bo", job));
        // Two more seconds must pass before the check, so any screen change that follows the save
        // has time to happen and fail it.
        long until = System.currentTimeMillis() + 2000;
        awaitTrue(() -> System.currentTimeMillis() > until);
        assertTrue(screens(StandinCarrier.root), screens(StandinCarrier.root).contains("JobDetailsRouter")
                && shown("Book for $2,400") != null);
    }

    @Test
    public void leavingSupportGoesBackToTheWaypointDetails() throws Exception {
        book("cy", "5d2c7e11-6666-4a0b-8c3d-2f5e00000006", "Austin, TX");
        // The details' pickup row: the last "Dallas, TX" shown.
        View row = last(StandinCarrier.window, "Dallas, TX");
        // Climbs from the text to its first clickable ancestor, which is the row that takes the
        // tap.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        awaitTrue(() -> shown("Pickup: Dallas, TX") != null);
        // The menu icon on the waypoint's details opens the support page.
        find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.menu_icon).performClick();
        awaitTrue(() -> screens(StandinCarrier.root).contains("SupportWebViewRouter"));
        StandinCarrier.activity.onBackPressed();
        // Drains the main looper so the back press's posted work runs before the wait.
        shadowOf(Looper.getMainLooper()).idle();
        awaitTrue(() -> !screens(StandinCarrier.root).contains("SupportWebViewRouter") && shown("Pickup: Dallas, TX") != null);
    }

    private static void book(String user, String job, String city) throws Exception {
        openJob(user, job, city);
        press("Book for $2,400");
        press("Book");
        press("OK");
        // After the confirmation the details stay open and show Head to pickup.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Head to pickup") != null);
    }

    private static View last(View view, String text) {
        // A pre-order walk in which a later match replaces an earlier one, so the result is the
        // last shown match in tree order, or null when there is none. With matches A and then B
        // below it, B is returned.
        View found = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = last(((ViewGroup) view).getChildAt(i), text);
            found = child != null ? child : found;
        }
        return found;
    }
}
