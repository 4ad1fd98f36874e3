/*
 * Checks that a pick in each of six filter-carousel pill sheets changes the search request the
 * backend receives. The backend is seeded once for the class with an account, one
 * Dallas-to-Memphis job with its traits and six pill parameters. The single test marks the
 * carousel tip as seen, launches through StandinCarrier and runs pick once per pill, in order, on
 * the same session. pick scrolls the carousel until the pill shows, opens its sheet, makes the
 * choice and confirms it, then waits until the last recorded search contains the expected JSON
 * fragment. last and collect find views by text or class, and click climbs to a clickable
 * ancestor.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.launch;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static com.zalrilix.presidio.freight.StandinCarrier.window;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.logout.PersistentStoreFactory;
import backend.FreightBackend;
import ftue.storage.FtueKey;
import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Signed in, on Find: a pick on each pill of the filter carousel (sort, weight, equipment, job type, appointments, drop
 * type), confirmed in its sheet, changes the search the app sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FilterPillPicksTest {
    /**
     * One server for the whole class; what startBackend seeds here is shared by its test.
     */
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.setJobTraits("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "VAN", "SINGLE_LOAD", "AFTERNOON", "LIVE_LIVE");
        // Each name gets the suffix and is set true under freight_mobile, e.g. "sort" becomes
        // sort_pill_tnkch8.
        for (String pill : new String[] {"sort", "commodity", "equipment", "jobs_filter", "facility_filter", "drop"}) {
            backend.setParameter("freight_mobile", pill + "_pill_tnkch8", true);
        }
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Per-test cleanup is left to StandinCarrier.tearDown.
        StandinCarrier.tearDown();
    }

    @Test
    public void eachPillsPickReachesTheSearch() throws Exception {
        // The carrier has seen the carousel's first-time tip already.
        PersistentStoreFactory.create(RuntimeEnvironment.getApplication(), "0760b314-4006-400d-98c4-a89d4e09a5ea",
                () -> Completable.never()).putBoolean(FtueKey.KEY_FIRST_TIME_EDUCATION_FILTER_CAROUSEL.toString(), true)
                .blockingGet();
        launch("driver");
        // Waiting for a first search as well as the Sort pill keeps lastSearchRequest() non-null
        // before the first pick calls toString on it.
        awaitTrue(() -> shown("Sort") != null && backend.lastSearchRequest() != null);
        // Sort takes no confirm: tapping "Highest pay" is the whole pick.
        pick("Sort", "Highest pay", null, "\"sortType\":\"CARRIER_RATE\"");
        // Weight has no option row, so pick sets its slider to 20000 and confirms with Apply.
        pick("Weight", null, "Apply", "\"maxWeight\":20000");
        pick("Equipment", "Reefer", "Apply", "\"equipmentTypes\":[\"REFRIGERATED\"]");
        pick("Job type", "Multi-stop", "Apply", "\"jobTypes\":[\"MULTI_STOP\"]");
        pick("Appointments", "Morning", "Apply", "\"pickupAppointments\":[\"MORNING\"]");
        pick("Drop type", "Drop trailer", "Apply", "\"dropType\":[\"DROP_DROP\"]");
    }

    /** Opens the pill's sheet, picks the option (a weight of 20,000 lb without one), confirms, awaits the search. */
    private static void pick(String pill, String option, String confirm, String sent) throws Exception {
        // The carousel is the RecyclerView inside the view whose class is named
        // FilterOptionsCarouselView; its pills can lie off screen.
        RecyclerView carousel = (RecyclerView) find(FreightLaunchTest.findByClass(window, "FilterOptionsCarouselView"),
                view -> view instanceof RecyclerView);
        // Scrolls position by position from 0 until the pill's label is shown or every adapter
        // position has been tried; idling the main looper after each scroll lets the RecyclerView
        // lay out the new items before shown() checks again.
        for (int i = 0; shown(pill) == null && i < carousel.getAdapter().getItemCount(); i++) {
            carousel.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(pill);
        if (option == null) {
            // Once the weight sheet is open, the last shown SeekBar in the tree is taken as its
            // slider.
            awaitTrue(() -> last(window, SeekBar.class) != null);
            ((SeekBar) last(window, SeekBar.class)).setProgress(20000);
        } else {
            // last takes the match visited last, so the option in the open sheet is used over any
            // earlier view with the same text.
            awaitTrue(() -> last(window, option) != null);
            View row = last(window, option);
            // A sheet's check box rows take the pick on their box.
            View box = confirm == null ? null : find((View) row.getParent(), view -> view instanceof CompoundButton);
            // For Sort, or when no box is found under the parent, the row itself is clicked
            // through its first clickable ancestor.
            click(box != null ? box : row);
        }
        // Runs the main-looper work from the pick before the confirm button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        if (confirm != null) {
            // The last shown view with the confirm text, e.g. the sheet's Apply, takes the click.
            click(last(window, confirm));
        }
        // Compares against the request's string form; e.g. after the weight pick,
        // "\"maxWeight\":20000" must appear in it.
        awaitTrue(() -> backend.lastSearchRequest().toString().contains(sent));
    }

    /**
     * Walks up from the view, itself included, to the first clickable ancestor and clicks that, so
     * a label inside a row triggers the row's listener; some ancestor must be clickable.
     */
    private static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Returns the match that collect reached last, or null when there is none; collect visits a
     * parent before its children and children in index order.
     */
    private static View last(View root, Object textOrType) {
        List<View> found = new ArrayList<>();
        collect(root, textOrType, found);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /**
     * A view matches only if isShown() holds and it is either an instance of the given Class or a
     * TextView whose text equals the given string exactly. A ViewGroup's children are walked
     * whether or not the group itself matched.
     */
    private static void collect(View view, Object textOrType, List<View> found) {
        if (view.isShown() && (textOrType instanceof Class && ((Class<?>) textOrType).isInstance(view)
                || view instanceof TextView && textOrType.equals(((TextView) view).getText().toString()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), textOrType, found);
            }
        }
    }
}
