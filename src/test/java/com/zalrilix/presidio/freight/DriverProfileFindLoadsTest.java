/*
 * A single Robolectric test, using the same class-wide backend setup, walks a dispatcher from
 * Carrier > Fleet members to a driver who has no bookings. From there it follows the Find loads
 * card through the search menu and the filter menu, backs out of the filters once, and then saves
 * the search. Router names from screens(root) tell which menu is open. The helpers showing and
 * click wrap the two lookups the test repeats.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A dispatcher on the profile of a driver with no loads: the card offering to find loads shows (its subtitle row once
 * crashed the list), its "Find loads" chip opens the search menu, its
 * Next the filter menu (whose close goes back to the search menu), and applying the filters the saved-lanes modal,
 * which closes once the search is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DriverProfileFindLoadsTest {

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

    /**
     * True while screens(root) lists this router name; the test uses it both to see that a menu
     * opened and to see that the previous one closed.
     */
    private static boolean showing(String screen) {
        return screens(StandinCarrier.root).contains(screen);
    }

    private static void click(int id) {
        // Only a shown view with this id counts, so a hidden view sharing the id is skipped.
        find(StandinCarrier.window, view -> view.getId() == id && view.isShown()).performClick();
        // Idling the main looper runs the work posted by the click before the caller's next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void findLoadsLeadsThroughTheFiltersToASavedSearch() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        StandinCarrier.launch("boss");
        tab("Carrier");
        awaitTrue(() -> shown("Fleet members") != null);
        tap("Fleet members");
        awaitTrue(() -> shown("Ana Ruiz") != null);
        tap("Ana Ruiz");
        awaitTrue(() -> shown("No loads booked") != null);
        // Climbs from the empty-state text to the RecyclerView that encloses it; the loop relies
        // on that text sitting inside a RecyclerView.
        ViewParent list = shown("No loads booked").getParent();
        while (!(list instanceof RecyclerView)) {
            list = list.getParent();
        }
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        awaitTrue(() -> shown("Find loads") != null);
        tap("Find loads");
        awaitTrue(() -> showing("SearchMenuRouter") && shown("Next") != null);
        tap("Next");
        awaitTrue(() -> showing("FilterMenuRouter") && !showing("SearchMenuRouter"));
        // The filter menu's close is the navigation icon inside filter_menu_top_bar, so any other
        // navigation icon in the window is left alone.
        find(StandinCarrier.window, view -> view.getId() == R.id.filter_menu_top_bar).findViewById(R.id.navigation_icon)
                .performClick();
        // Closing the filters must bring back the search menu rather than leave both menus or
        // neither.
        awaitTrue(() -> showing("SearchMenuRouter") && !showing("FilterMenuRouter"));
        tap("Next");
        awaitTrue(() -> showing("FilterMenuRouter"));
        // cta_button applies the filters, which opens the saved-lanes modal.
        click(R.id.cta_button);
        awaitTrue(() -> showing("SavedLanesModalRouter") && shown("Save search") != null);
        tap("Save search");
        // Saving must close the modal and show Search saved.
        awaitTrue(() -> !showing("SavedLanesModalRouter") && shown("Search saved") != null);
    }
}
