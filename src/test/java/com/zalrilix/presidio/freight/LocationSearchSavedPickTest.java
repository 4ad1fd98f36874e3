/*
 * Walks the saved-search path through Find's location search. A search is saved first, then picked
 * from the pick-up location search. The test then checks that both search screens close and that
 * the backend's last search request shows the saved search ran. The account and its one job are
 * created once in class setup, before any launch, since the single test needs them. Each step
 * waits for the view or screen it needs before clicking.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.activity;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.root;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static com.zalrilix.presidio.freight.StandinCarrier.window;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.FreightBackend;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Signed in, on Find: a saved search picked in the pick-up location search runs and closes the search menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class LocationSearchSavedPickTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("sue", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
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
    public void savedSearchPickClosesTheMenu() throws Exception {
        StandinCarrier.launch("sue");
        // The button is awaited and then looked up again, because the wait only answers whether it
        // exists yet.
        awaitTrue(() -> find(window, view -> view.isShown() && view.getId() == R.id.hot_pocket_button) != null);
        find(window, view -> view.isShown() && view.getId() == R.id.hot_pocket_button).performClick();
        awaitTrue(() -> shown("Save search") != null);
        tap("Save search");
        // With one job on the backend the saved search reports a single match, and this text is
        // what identifies its row later.
        awaitTrue(() -> shown("1 match") != null);
        // Back closes the saved searches screen, so the search bar can be reached again.
        activity.onBackPressed();
        awaitTrue(() -> !screens(root).contains("SavedLanesRouter"));
        window.findViewById(R.id.search_bar_box).performClick();
        awaitTrue(() -> FreightLaunchTest.findByClass(window, "SourceConfigurationView") != null);
        // Clicking the SourceConfigurationView opens the location search checked below.
        FreightLaunchTest.findByClass(window, "SourceConfigurationView").performClick();
        // Drains the main looper so the location search attaches before the polls start.
        shadowOf(Looper.getMainLooper()).idle();
        // The location search lists the saved search under its places.
        Predicate<View> savedRow = view -> view.isShown()
                && view.getClass().getSimpleName().equals("CompactIconTextItemWithSubtitleView")
                && findByText(view, "1 match") != null;
        awaitTrue(() -> screens(root).contains("KotlinLocationSearchRouter") && find(window, savedRow) != null);
        find(window, savedRow).performClick();
        // Both routers must be gone, and the backend's last search request must carry
        // multiDateRangeFilter. A closed menu alone does not pass.
        awaitTrue(() -> !screens(root).contains("SearchMenuRouter") && !screens(root).contains("KotlinLocationSearchRouter")
                && backend.lastSearchRequest().toString().contains("multiDateRangeFilter"));
    }
}
