/*
 * Checks that Find keeps showing its stored filters when the filter feed fails on a later start.
 * The first launch is served the feed and shows "All filters". The second launch runs with the
 * feed failing. After a wait and a drain of the main looper, the filters must still show and no
 * "Try again" may appear.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Find stores the filter feed it is served: on the next start, with the feed failing, the stored filters stay in the
 * carousel instead of a lone "Try again".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FilterFeedStoredTest {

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
    public void storedFiltersShowWhenTheFeedFails() throws Exception {
        backend.addAccount("ann", "secret");
        backend.addJob("7c1d2e3f-4444-4a0b-8c3d-2f5e00000071", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15,
                -90.05, 240000, 40000);
        StandinCarrier.launch("ann");
        awaitTrue(() -> shown("Memphis, TN") != null && shown("All filters") != null);
        // A second of real time passes after the first launch before the feed is made to fail.
        Thread.sleep(1000);
        backend.failFiltersFeed(true);
        // A second launch while the filter feed fails, so only what the first launch stored can
        // fill the carousel.
        StandinCarrier.launch("ann");
        awaitTrue(() -> shown("Memphis, TN") != null);
        Thread.sleep(1000);
        // Runs the work queued on the main thread, so the failed fetch has been handled before the
        // final check.
        shadowOf(Looper.getMainLooper()).idle();
        awaitTrue(() -> shown("All filters") != null && shown("Try again") == null);
    }
}
