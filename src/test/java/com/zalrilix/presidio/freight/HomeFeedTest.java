/*
 * Covers two feeds on a class-wide back end. With the home feed flag on, a seeded job shows on
 * Home as a card with its destination and pay, and tapping the card opens the job's details. With
 * the flag off, a user given both driver permissions finds the Pending tab's empty state. The back
 * end is shared and the test order is not fixed, so each test sets the flag itself and signs in as
 * its own user.
 */
package com.zalrilix.presidio.freight;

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

/**
 * The tabs' feeds: with the home feed on, Home lists the open jobs as product cards, a card opening its job's details;
 * Pending with nothing pending shows its empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class HomeFeedTest {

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
    public void homeCardOpensTheJob() throws Exception {
        backend.addAccount("hal", "secret");
        backend.setFeatureFlag("homeFeedFlag", true);
        // The 240000 given here is expected on screen as $2,400, both on the card and on the
        // booking button.
        backend.addJob("5d2c7e11-9999-4a0b-8c3d-2f5e00000021", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        StandinCarrier.launch("hal");
        // The card is tapped only after Home's router is attached and both the destination and the
        // price are shown.
        awaitTrue(() -> screens(StandinCarrier.root).contains("HomeRouter") && shown("Memphis, TN") != null
                && shown("$2,400") != null);
        tap("Memphis, TN");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Book for $2,400") != null);
    }

    @Test
    public void emptyPendingShowsItsEmptyState() throws Exception {
        backend.addAccount("pat", "secret");
        backend.setFeatureFlag("homeFeedFlag", false);
        // This user gets both driver permissions before launch; the test adds nothing pending, so
        // Pending is expected to show its empty-state text.
        backend.setDriverPermissions("pat", true, true);
        StandinCarrier.launch("pat");
        StandinCarrier.tab("Pending");
        awaitTrue(() -> shown("No pending offers") != null);
    }
}
