/*
 * Covers a saved search's results opened from Find's search menu: editing its route, adding an
 * equipment filter and closing with back. A separate test places, edits and withdraws a bid on a
 * dedicated lane. openResults creates a user, posts a recurring search under that user's sign-in,
 * launches, and scrolls the menu to the search's card to open its results. The class setup seeds
 * one job with its traits, a remote parameter and a feature flag before any test launches, and
 * every test runs at the h640dp screen qualifier.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.root;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static com.zalrilix.presidio.freight.StandinCarrier.window;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Signed in: a saved search's results over Find (from the search menu): "Edit route" > Next > Save search renames the
 * search in place; the filters pill > Reefer > Save reloads them with the filter; back closes them. A lane's bid edited
 * from its details ("Edit bid" > Update bid) replaces the bid, and its
 * "Withdraw bid" withdraws it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class, qualifiers = "h640dp")
public class SavedSearchResultsEditTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // The seeded job is a van load, so the Reefer filter chosen later leaves it unmatched.
        backend.setJobTraits("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "VAN", "SINGLE_LOAD", "AFTERNOON", "LIVE_LIVE");
        // These values are set in class setup, so they hold from each test's first launch.
        backend.setParameter("freight_mobile", "equipment_filter_card_tnkch8", true);
        backend.setFeatureFlag("ccTopOfFunnelFlag", true);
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
    public void editRouteSavesTheSearchInPlace() throws Exception {
        openResults("ann");
        tap("Edit route");
        awaitTrue(() -> shown("Edit saved search") != null && shown("Next") != null);
        tap("Next");
        // endsWith makes SavedLanesModalRouter the last screen, opened under the results'
        // JobCardRouter, not from the saved searches list.
        awaitTrue(() -> screens(root).endsWith("SavedLaneResultsRouter > JobCardRouter > SavedLanesModalRouter")
                && shown("Save search") != null);
        tap("Save search");
        // The results stay open while "Search saved" and the new title appear, and the job's
        // "$2,400" is still listed. Together these show the search was renamed in place.
        awaitTrue(() -> screens(root).endsWith("SavedLaneResultsRouter > JobCardRouter") && shown("Search saved") != null
                && shown("Anywhere -> Anywhere") != null && shown("$2,400") != null);
    }

    @Test
    public void filtersPillSavesAFilterAndBackCloses() throws Exception {
        openResults("bea");
        tap("2 filters");
        awaitTrue(() -> screens(root).contains("SavedLaneResultsRouter > JobCardRouter > FilterMenuRouter")
                && shown("Reefer") != null);
        tap("Reefer");
        tap("Save");
        // Reefer excludes the van job, so the results reload empty and the filter menu router is
        // gone.
        awaitTrue(() -> !screens(root).contains("FilterMenuRouter") && shown("No loads match this lane yet") != null);
        StandinCarrier.activity.onBackPressed();
        // After back, the results router must be gone and "All filters" must be shown on the
        // screen beneath.
        awaitTrue(() -> !screens(root).contains("SavedLaneResultsRouter") && shown("All filters") != null);
    }

    @Test
    public void editBidReplacesTheLaneBidAndWithdrawEndsIt() throws Exception {
        String lane = "7a1e0000-5555-4c1e-9a51-6a1f3e2d0005";
        backend.addAccount("cal", "secret");
        // The lane is seeded per test and tied to this test's user, so its bid state does not
        // touch the other tests.
        backend.addLane(lane, "Dallas, TX", 32.78, -96.80, "Houston, TX", 29.76, -95.37, 150000);
        StandinCarrier.launch("cal");
        awaitTrue(() -> shown("Dedicated lanes") != null);
        tap("Dedicated lanes");
        awaitTrue(() -> shown("Dallas, TX to Houston, TX") != null);
        tap("Dallas, TX to Houston, TX");
        bid("Place bid", "Submit bid", "1800");
        // The first bid has to reach the backend before the edit starts, or the edit would have no
        // bid to replace.
        awaitTrue(() -> backend.laneBid("cal", lane) != null);
        bid("Edit bid", "Update bid", "2000");
        // The entered "2000" must come back from the backend as exactly 200_000_000, and the
        // update button must be gone, showing the form closed.
        awaitTrue(() -> Long.valueOf(200_000_000L).equals(backend.laneBid("cal", lane)) && shown("Update bid") == null);
        assertEquals(Long.valueOf(200_000_000L), backend.laneBid("cal", lane));
        // The bid lane's overview card withdraws it.
        awaitTrue(() -> shown("Withdraw bid") != null);
        tap("Withdraw bid");
        awaitTrue(() -> shown("Withdraw") != null);
        tap("Withdraw");
        // Withdrawing clears the stored bid, and the lane offers "Place bid" again.
        awaitTrue(() -> backend.laneBid("cal", lane) == null && shown("Place bid") != null);
    }

    /**
     * Clicks the given button, waits for the submit button, types the rate into the first shown
     * EditText and submits. The form is expected to hold a single shown text field, because
     * whichever EditText is found first gets the text.
     */
    private static void bid(String button, String submit, String rate) throws Exception {
        awaitTrue(() -> shown(button) != null);
        tap(button);
        awaitTrue(() -> shown(submit) != null);
        ((EditText) find(window, view -> view instanceof EditText && view.isShown())).setText(rate);
        // Draining the main looper lets work posted by setText run before submit is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(submit);
    }

    private static void openResults(String user) throws Exception {
        backend.addAccount(user, "secret");
        StandinCarrier.post(StandinCarrier.signIn(user), FreightBackend.CREATE_SAVED_SEARCH_PATH,
                "{\"savedSearch\":{\"name\":\"Dallas, TX -> Anywhere\",\"isRecurring\":true,\"filters\":"
                + "{\"sourceFilter\":{\"type\":\"locationAnywhereFilter\",\"locationAnywhereFilter\":{}},"
                + "\"equipmentFilter\":{\"equipmentTypes\":[]}}}}");
        StandinCarrier.launch(user);
        find(window, view -> view.isShown() && view.getId() == R.id.search_bar_box).performClick();
        awaitTrue(() -> screens(root).contains("SearchFilterCardCarouselRouter"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                find(window, view -> view.getId() == R.id.search_menu_recycler_view);
        // The saved-search card is the menu list's last item, so scrolling to it lays it out
        // before its title is awaited.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitTrue(() -> shown("Dallas, TX -> Anywhere") != null);
        tap("Dallas, TX -> Anywhere");
        // "2 filters" is awaited here because filtersPillSavesAFilterAndBackCloses taps that pill
        // right after this returns.
        awaitTrue(() -> screens(root).contains("SavedLaneResultsRouter") && shown("Edit route") != null
                && shown("2 filters") != null);
    }
}
