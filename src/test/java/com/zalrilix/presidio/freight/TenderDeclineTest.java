/*
 * Seeds a driver account, a job and a tender to that driver. It launches through StandinCarrier,
 * opens the job's details and declines the tender. The wait ties the backend's recorded decision
 * to the details showing the book button again. Only after that are the decision's value and the
 * absence of the internal error text asserted.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A job tendered to the driver's carrier: its details offer the tender; declining it sends the rejection and leaves
 * the details for Booked without reporting an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class TenderDeclineTest {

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
    public void declineSendsTheRejectionWithoutAnError() throws Exception {
        String job = "0b7e3f9c-5555-4c1e-9a51-6a1f3e2d0005";
        backend.addAccount("tia", "secret");
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Tulsa, OK", 36.15, -95.99, 110000, 30000);
        String tender = backend.addTender("tia", job, 60);
        StandinCarrier.launch("tia");
        awaitTrue(() -> shown("Tulsa, OK") != null);
        tap("Tulsa, OK");
        // Checking for the book action router first confirms that the details opened in the
        // driver's tender mode before the decline is tapped.
        awaitTrue(() -> screens(StandinCarrier.root).contains("DecideOnJobTenderBookActionRouter")
                && shown("Decline tender") != null);
        tap("Decline tender");
        // The wait accepts any recorded decision rather than only REJECT, so a wrong value fails
        // the assertEquals below instead of timing out; the 110000 from addJob shows as $1,100.
        awaitTrue(() -> backend.tenderDecision(tender) != null && shown("Book for $1,100") != null);
        assertEquals("REJECT", backend.tenderDecision(tender));
        // shown gives null when no visible view has the text, so this asserts that no error
        // message is on screen after the details reload.
        assertNull(shown("An internal error occurred. Please try again later."));
    }
}
