/*
 * Two tender flows share one backend that is started for the class. In one, a driver accepts a
 * tender through the confirm dialog and the booked modal. In the other, a dispatcher declines a
 * tender. Each test seeds its own account, job and tender under a job UUID of its own. It then
 * launches through StandinCarrier and moves on by tapping a shown text and waiting for the next
 * one.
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
 * A tender to the driver's carrier is booked from its details (confirm, booked modal, first step); a dispatcher
 * declining its carrier's tender sends the rejection and the job is open to book again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class TenderDecisionsTest {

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
    public void driverBooksTheTender() throws Exception {
        String job = "0b7e3f9c-5555-4c1e-9a51-6a1f3e2d0051";
        backend.addAccount("tia", "secret");
        // addJob takes the UUID, then the origin and destination names with their coordinates,
        // then two amounts. The first amount is shown in dollars after dividing by 100, so 240000
        // in the dispatcher test appears as $2,400.
        backend.addJob(job, "Dallas, TX", 32.80, -96.85, "Tulsa, OK", 36.15, -95.99, 110000, 30000);
        backend.addTender("tia", job, 60);
        StandinCarrier.launch("tia");
        awaitTrue(() -> shown("Tulsa, OK") != null);
        tap("Tulsa, OK");
        awaitTrue(() -> shown("Accept tender") != null);
        tap("Accept tender");
        awaitTrue(() -> shown("Book this tender?") != null);
        tap("Book");
        awaitTrue(() -> shown("Job booked") != null);
        tap("OK");
        // The booked modal must be gone as well as the first step shown, which proves that OK
        // closed the modal and the step is not just showing behind it.
        awaitTrue(() -> shown("Head to pickup") != null && shown("Job booked") == null);
    }

    @Test
    public void dispatcherDeclinesTheTender() throws Exception {
        String job = "0b7e3f9c-5555-4c1e-9a51-6a1f3e2d0052";
        // The longer addAccount form also passes a first and last name, a role, a flag, and a
        // parent account, which is null here.
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        String tender = backend.addTender("boss", job, 60);
        StandinCarrier.launch("boss");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        // Requiring the dispatch action router separates the dispatcher's flow from a driver's
        // book action.
        awaitTrue(() -> screens(StandinCarrier.root).contains("DecideOnJobTenderDispatchActionRouter")
                && shown("Decline tender") != null);
        tap("Decline tender");
        // The wait ends only once the backend has recorded REJECT and the details again offer the
        // job at its full amount.
        awaitTrue(() -> "REJECT".equals(backend.tenderDecision(tender)) && shown("Book for $2,400") != null);
    }
}
