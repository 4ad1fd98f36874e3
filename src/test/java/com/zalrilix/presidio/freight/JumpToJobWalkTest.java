/*
 * Walks from the Account tab through Employee settings to the jump-to-job screen, and passes once
 * JumpToJobRouter appears in the router chain.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Employee settings' "Jump to Job" row opens the jump-to-job screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JumpToJobWalkTest {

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
    public void jumpToJobRowOpensItsScreen() throws Exception {
        // Uses the longer addAccount form, passing FREIGHT_DISPATCHER, true and null; the Employee
        // settings row is awaited for this account.
        backend.addAccount("ada", "secret", "Ada", "Byron", "FREIGHT_DISPATCHER", true, null);
        StandinCarrier.launch("ada");
        tab("Account");
        awaitTrue(() -> shown("Employee settings") != null);
        tap("Employee settings");
        awaitTrue(() -> shown("Jump to Job") != null);
        tap("Jump to Job");
        // Only the router is checked; no text on the opened screen is awaited.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JumpToJobRouter"));
    }
}
