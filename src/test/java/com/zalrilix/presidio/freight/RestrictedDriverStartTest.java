/*
 * Adds an owner and a driver under that owner, sets the driver's permissions on the backend, and
 * launches as the driver. It then waits for the main router to show the my-jobs screen with the
 * Past control, and for the Find and Pending tabs to be absent.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver kept from book loads who books none has neither Find nor Pending: the app starts on its first tab, Booked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class RestrictedDriverStartTest {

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
    public void startsOnBooked() throws Exception {
        backend.addAccount("owner", "secret");
        // "dee" is created as a FREIGHT_DRIVER with "owner" as the last argument, which ties the
        // driver to that account.
        backend.addAccount("dee", "secret", "Dee", "Driver", "FREIGHT_DRIVER", false, "owner");
        backend.setDriverPermissions("dee", true, false, false, null);
        StandinCarrier.launch("dee");
        // All four conditions are checked together in one poll, so a screen that briefly shows
        // Find before settling still fails only on timeout.
        awaitTrue(() -> screens(StandinCarrier.root).contains("MainRouter > MyJobsRouter") && shown("Past") != null
                && shown("Find") == null && shown("Pending") == null);
    }
}
