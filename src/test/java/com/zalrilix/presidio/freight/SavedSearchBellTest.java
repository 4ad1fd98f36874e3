/*
 * Checks a saved search's notification bell. It reads ON when the results first open, turns OFF on
 * a tap, and still reads OFF after back closes the results and the same card reopens them. The
 * single seeded job makes the saved search read "1 match", and that label is what the test taps to
 * open the results.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A saved search's results show its notification bell (on for a weekly search); a tap turns it off, and it stays off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SavedSearchBellTest {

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

    @Test
    public void bellPillTurnsTheSearchsNotificationsOff() throws Exception {
        backend.addAccount("sue", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        StandinCarrier.launch("sue");
        // awaitTrue only waits for the button. The second find then fetches the same view so it
        // can be clicked.
        awaitTrue(() -> find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.hot_pocket_button) != null);
        find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.hot_pocket_button).performClick();
        awaitTrue(() -> shown("Save search") != null);
        tap("Save search");
        awaitTrue(() -> shown("1 match") != null);
        tap("1 match");
        // The label alone is not enough, so the results router is also required. This ties the ON
        // pill to the results screen and not to some other screen with the same text.
        awaitTrue(() -> screens(StandinCarrier.root).contains("SavedLaneResultsRouter") && shown("ON") != null);
        tap("ON");
        awaitTrue(() -> shown("OFF") != null);
        StandinCarrier.activity.onBackPressed();
        // Waiting until the results router is gone means the next tap builds a new results screen.
        // A final OFF is therefore read from the reopened screen, not left over from the old view.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("SavedLaneResultsRouter") && shown("1 match") != null);
        tap("1 match");
        // Requiring ON to be absent as well rules out both pills showing at once.
        awaitTrue(() -> screens(StandinCarrier.root).contains("SavedLaneResultsRouter") && shown("OFF") != null
                && shown("ON") == null);
    }
}
