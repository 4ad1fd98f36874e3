/*
 * Checks that booking a job from Home's feed removes it from the feed. With the home feed on and
 * one job seeded, the test opens the job from its card and books it through the priced button and
 * the confirmation. It then dismisses the success dialog, goes back to Home and waits for the
 * empty feed.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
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

/** A job booked from Home's feed leaves the feed: Home loads it again once the booking is made. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class HomeRefetchAfterBookingTest {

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
    public void bookedJobLeavesTheHomeFeed() throws Exception {
        backend.addAccount("hugo", "secret");
        backend.setFeatureFlag("homeFeedFlag", true);
        backend.addJob("5d2c7e11-9999-4a0b-8c3d-2f5e00000051", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        StandinCarrier.launch("hugo");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> shown("Book for $2,400") != null);
        // Two taps are needed, the priced button and then Book; the booking counts as done only
        // once Job booked shows.
        tap("Book for $2,400");
        tap("Book");
        awaitTrue(() -> shown("Job booked") != null);
        tap("OK");
        // onBackPressed is called on the activity directly, and idling the main looper lets the
        // back navigation finish before polling.
        StandinCarrier.activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Both conditions together show that Home loaded again: the empty-feed text is present and
        // the job's $2,400 price is gone.
        awaitTrue(() -> shown("No loads near you") != null && shown("$2,400") == null);
    }
}
