/*
 * Checks that picks on each card of Find's filter menu reach the search request that apply sends.
 * pickAll() marks the carousel tip as seen and signs in. It then opens the menu and picks on every
 * card, scrolling each one into view. The tests check the search recorded by the back end, after a
 * rebind and after Reset all. The job, its traits and the six card parameters are seeded once for
 * the class.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.launch;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static com.zalrilix.presidio.freight.StandinCarrier.window;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.logout.PersistentStoreFactory;
import backend.FreightBackend;
import ftue.storage.FtueKey;
import io.reactivex.Completable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Signed in, Find's filter menu ("All filters"): picks on its cards (sort, weight, equipment, job type, appointments,
 * drop type) reach the search the app sends on apply; the sort and the excluded commodity picked first stay picked while
 * the list scrolls their cards off and back; Reset all also clears the cards scrolled off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FilterMenuPicksTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // The job carries a trait for each card, e.g. VAN and ALCOHOL, so there are values to pick
        // or exclude.
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.setJobTraits("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "VAN", "SINGLE_LOAD", "AFTERNOON", "LIVE_LIVE");
        backend.setJobCommodity("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "ALCOHOL");
        // Turns on each of the six filter cards, so all of them are in the menu.
        for (String card : new String[] {"sort", "commodity", "equipment", "jobs", "facility", "drop"}) {
            backend.setParameter("freight_mobile", card + "_filter_card_tnkch8", true);
        }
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
    public void cardPicksReachTheSearchOnApply() throws Exception {
        RecyclerView list = pickAll("driver");
        // Scrolling back to the top rebinds the sort and weight cards that the picks scrolled off.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The weight card, bound again, still holds the excluded commodity when its slider moves.
        ((SeekBar) find(window, view -> view instanceof SeekBar && view.isShown())).setProgress(30000);
        shadowOf(Looper.getMainLooper()).idle();
        // The apply button is the shown Button in the sticky footer.
        find(window.findViewById(R.id.sticky_footer), view -> view instanceof Button && view.isShown()).performClick();
        // REFRIGERATED appears only in a search sent after the picks, so this waits for the
        // applied search and not the first one.
        awaitTrue(() -> backend.lastSearchRequest().toString().contains("REFRIGERATED"));
        String sent = backend.lastSearchRequest().toString();
        // Each expected pick: spinner index 1 as CARRIER_RATE, the excluded Alcohol, weight 30000,
        // and the tapped Reefer, Multi-stop, Morning and Drop trailer.
        for (String picked : new String[] {"\"sortType\":\"CARRIER_RATE\"", "\"exclusions\":[\"ALCOHOL\"]", "\"maxWeight\":30000",
                "\"equipmentTypes\":[\"REFRIGERATED\"]", "\"jobTypes\":[\"MULTI_STOP\"]",
                "\"pickupAppointments\":[\"MORNING\"]", "\"dropType\":[\"DROP_DROP\"]"}) {
            assertTrue(picked + " in " + sent, sent.contains(picked));
        }
    }

    @Test
    public void resetAllClearsTheCardsScrolledOff() throws Exception {
        pickAll("eve");
        // The list ends on the drop type card: the sort, weight and equipment cards are scrolled off.
        View resetAll = FreightLaunchTest.findByText(window.findViewById(R.id.filter_menu_top_bar), "Reset all");
        // The "Reset all" text may not be clickable, so the loop climbs to the clickable ancestor.
        while (!resetAll.isClickable()) {
            resetAll = (View) resetAll.getParent();
        }
        resetAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(window.findViewById(R.id.sticky_footer), view -> view instanceof Button && view.isShown()).performClick();
        // An empty drop type list marks the search sent after the reset.
        awaitTrue(() -> backend.lastSearchRequest().toString().contains("\"dropType\":[]"));
        String sent = backend.lastSearchRequest().toString();
        // The cards scrolled off must go back to their defaults: relevance sort, 50000 weight, and
        // no equipment or appointments.
        for (String reset : new String[] {"\"sortType\":\"RELEVANCE\"", "\"maxWeight\":50000", "\"equipmentTypes\":[]",
                "\"pickupAppointments\":[]"}) {
            assertTrue(reset + " in " + sent, sent.contains(reset));
        }
    }

    /** Opens the filter menu and picks on each card, from the top of the list down to its end. */
    private static RecyclerView pickAll(String user) throws Exception {
        // The carrier has seen the carousel's first-time tip already.
        PersistentStoreFactory.create(RuntimeEnvironment.getApplication(), "0760b314-4006-400d-98c4-a89d4e09a5ea",
                () -> Completable.never()).putBoolean(FtueKey.KEY_FIRST_TIME_EDUCATION_FILTER_CAROUSEL.toString(), true)
                .blockingGet();
        // Each test uses its own user, so picks from one test do not carry over to the other.
        backend.addAccount(user, "secret");
        launch(user);
        // Waiting for the first search ensures that a later request is a new one.
        awaitTrue(() -> shown("All filters") != null && backend.lastSearchRequest() != null);
        tap("All filters");
        awaitTrue(() -> find(window, view -> view instanceof Spinner && view.isShown()) != null);
        ((Spinner) find(window, view -> view instanceof Spinner && view.isShown())).setSelection(1);
        ((SeekBar) find(window, view -> view instanceof SeekBar && view.isShown())).setProgress(20000);
        // Runs the main-thread work after the spinner and slider changes, before the list is
        // scrolled.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = window.findViewById(R.id.filters_list);
        for (String option : new String[] {"Alcohol", "Reefer", "Multi-stop", "Morning", "Drop trailer"}) {
            // Scrolls one position at a time until the option is shown or the list's positions run
            // out.
            for (int i = 0; shown(option) == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Ticks the checkbox or switch beside the option if there is one, else taps the
            // option's text.
            View box = find((View) shown(option).getParent(), view -> view instanceof CompoundButton);
            (box != null ? box : shown(option)).performClick();
            // Lets the pick settle before the next option's search scrolls the list.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list is returned scrolled to its end, on the drop type card.
        return list;
    }
}
