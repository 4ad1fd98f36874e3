/*
 * Walks a dispatcher through changing the driver of a booked job, using the UI against the local
 * backend. The job is booked and assigned to a driver on the backend before launch. The test then
 * opens it from the Booked tab and clicks the change-driver control. It picks the driver's row in
 * the picker, sends the offer, and checks both the backend's record and the on-screen
 * confirmation.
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

/** A dispatcher changes the driver of a booked job: the picker's "Select driver" offers the job to the one picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class ReassignDriverTest {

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
    public void pickedDriverIsOfferedTheJob() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        // The value this addAccount returns is later compared with backend.jobOfferedTo, so it
        // must match how the backend records the offered driver.
        String ana = backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "boss");
        String job = "7a1e0c55-3333-4d2a-9b3c-5e6f00000041";
        backend.addJob(job, "Dallas, TX", 32.80, -96.85, "Austin, TX", 30.27, -97.74, 90000, 30000);
        // Booking goes through BOOK_OFFER_PATH as "boss" before launch, so the job already shows
        // under Booked when the app starts.
        StandinCarrier.post(StandinCarrier.signIn("boss"), FreightBackend.BOOK_OFFER_PATH,
                "{\"product\":{\"productUUID\":\"" + job + "\"}}");
        // With a driver already assigned, the details show "Ana Ruiz", and the wait below depends
        // on that.
        backend.assignDriver(job, "ana");
        StandinCarrier.launch("boss");
        tab("Booked");
        awaitTrue(() -> shown("Austin, TX") != null);
        tap("Austin, TX");
        awaitTrue(() -> shown("Ana Ruiz") != null);
        // The control is clicked by id rather than by text.
        StandinCarrier.activity.findViewById(R.id.change_driver).performClick();
        // The picker lists the carrier's drivers; the picked row enables "Select driver".
        awaitTrue(() -> screens(StandinCarrier.root).contains("OfferJobRouter") && shown("AR") != null);
        tap("AR");
        tap("Select driver");
        awaitTrue(() -> shown("Offer to Ana Ruiz?") != null);
        tap("Send offer");
        // Success needs both the backend to hold ana as the offered driver and the "Job offered"
        // confirmation on screen.
        awaitTrue(() -> ana.equals(backend.jobOfferedTo(job)) && shown("Job offered") != null);
    }
}
