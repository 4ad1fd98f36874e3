/*
 * Pages the dedicated-lanes list and opens its learn-more modal. Setup runs once per class: one
 * account, the lanes flag and 14 lanes, so both tests see the same data. The paging test advances
 * the app clock and idles the main looper, counts the lane routers in the chain, then scrolls
 * until the last seeded lane shows. The modal test taps the pill, waits for "Got it", and checks
 * that the modal closes while the pill stays.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.root;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.window;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
 * Signed in, Find's dedicated lanes tab with 14 lanes: the first 10 once, the rest when the list is scrolled to its end; its
 * learn-more pill opens the modal its "Got it" closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class LanesTabPagesTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // Seeded with the backend rather than per test, since both tests read the same account and
        // lanes.
        backend.addAccount("ula", "secret");
        backend.setFeatureFlag("ccTopOfFunnelFlag", true);
        // i runs from 10 to 23, which gives 14 lanes; a two-digit i keeps the UUID segment four
        // digits long ("7710" to "7723"), with towns Town10 to Town23 and rates 110000 to 123000.
        for (int i = 10; i < 24; i++) {
            backend.addLane("7a1e0000-77" + i + "-4c1e-9a51-6a1f3e2d0007", "Dallas, TX", 32.78, -96.80, "Town" + i + ", TX",
                    29.76, -95.37, 100000 + i * 1000);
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
    public void firstPageOnceThenTheNextAtTheEnd() throws Exception {
        StandinCarrier.launch("ula");
        awaitTrue(() -> shown("Dedicated lanes") != null);
        StandinCarrier.tap("Dedicated lanes");
        awaitTrue(() -> screens(root).contains("DedicatedLanesRouter > DedicatedIxteRenRouter"));
        // Ten one-second clock steps, each followed by idling the main looper so time-driven work
        // runs before the count.
        for (int i = 0; i < 10; i++) {
            StandinCarrier.clock.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Counts router names by splitting with limit -1, which keeps trailing empties: a chain
        // holding the name 10 times splits into 11 parts. The chain itself is the failure message.
        assertEquals(screens(root), 10, screens(root).split("DedicatedIxteRenRouter", -1).length - 1);
        RecyclerView list = (RecyclerView) find(window, view -> view.getId() == R.id.dedicated_lane_list);
        // Scrolls well past the rows loaded so far.
        list.scrollBy(0, 5000);
        awaitTrue(() -> {
            // Each poll scrolls again near the end of the adapter's current items, so a page
            // appended in between is reached too; Town23 is the highest seeded index.
            list.scrollToPosition(list.getAdapter().getItemCount() - 2);
            return texts(list).contains("[Dallas, TX to Town23, TX]");
        });
    }

    @Test
    public void learnMorePillOpensItsModal() throws Exception {
        StandinCarrier.launch("ula");
        awaitTrue(() -> shown("Dedicated lanes") != null);
        StandinCarrier.tap("Dedicated lanes");
        awaitTrue(() -> shown("How dedicated lanes work") != null);
        StandinCarrier.tap("How dedicated lanes work");
        awaitTrue(() -> shown("Got it") != null);
        StandinCarrier.tap("Got it");
        // The modal counts as closed once "Got it" is gone while the pill text is still shown.
        awaitTrue(() -> shown("Got it") == null && shown("How dedicated lanes work") != null);
    }
}
