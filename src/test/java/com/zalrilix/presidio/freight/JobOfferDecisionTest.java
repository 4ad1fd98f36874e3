/*
 * Covers both answers to a job offer from the job's details. openOffer seeds the account, the job
 * and an offer for that user, then launches and opens the job until Accept and Decline are both
 * shown. It returns the offer id so the decline test can ask the backend what was recorded. Each
 * test passes its own user and job UUID because one backend holds the data of every test in the
 * class.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A job offered to the carrier: its details offer Accept and Decline. Accept books it (the details reload to its first
 * step; it shows under Booked); Decline with a reason from the picker drops the offer (the details reload offering booking).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobOfferDecisionTest {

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

    /**
     * The user and job must be new to this class's backend, since nothing is removed between
     * tests.
     */
    private static String openOffer(String user, String job) throws Exception {
        backend.addAccount(user, "secret");
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        // The returned offer id is the key that declineReason is later queried with.
        String offer = backend.addOffer(user, job, 60);
        StandinCarrier.launch(user);
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Accept") != null
                && shown("Decline") != null);
        return offer;
    }

    @Test
    public void acceptBooksTheOfferedJob() throws Exception {
        openOffer("ana", "5d2c7e11-2222-4a0b-8c3d-2f5e00000002");
        tap("Accept");
        // The details reloading at their first step is taken as the sign that Accept booked the
        // job.
        awaitTrue(() -> shown("Head to pickup") != null);
        tab("Booked");
        // The Booked tab must now list the job under an active job card router.
        awaitTrue(() -> screens(StandinCarrier.root).contains("ActiveJobsRouter > JobCardRouter") && shown("Memphis, TN") != null);
    }

    @Test
    public void declineWithAReasonDropsTheOffer() throws Exception {
        String offer = openOffer("cy", "5d2c7e11-3333-4a0b-8c3d-2f5e00000003");
        tap("Decline");
        // Decline opens a reason picker; the wait covers both its title and the option tapped
        // next.
        awaitTrue(() -> shown("Why are you declining?") != null && shown("Rate too low") != null);
        tap("Rate too low");
        tap("Send feedback");
        // The wait ends only once the backend holds a reason for the offer and the details offer
        // booking with Decline gone.
        awaitTrue(() -> backend.declineReason(offer) != null && shown("Book for $2,400") != null && shown("Decline") == null);
        // This exact value is compared only after the wait above saw a non-null reason.
        assertEquals("UNKNOWN", backend.declineReason(offer));
    }
}
