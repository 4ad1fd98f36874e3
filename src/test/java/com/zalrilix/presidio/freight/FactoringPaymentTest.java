/*
 * Checks that the carrier can book a job after choosing factoring as the payment method. The
 * account has no payout details and the back end lists one factoring company. The first booking
 * attempt therefore opens payment selection. There the test picks factoring and that company, and
 * waits for the payment flow to close. A second book() call then has to end in "Job booked". The
 * back end lives for the class, and the app is torn down after each test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.findByClass;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Booking without payout details, the carrier chooses to be paid through a factoring company the back end lists; the
 * flow finishes and booking again books the job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FactoringPaymentTest {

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
    public void bookingWithoutPayoutDetailsPaysThroughAFactoringCompanyThenBooks() throws Exception {
        backend.addAccount("driver", "secret");
        // The amount 120000 is shown in the footer as "Book for $1,200", which book() waits for.
        backend.addJob("7a1e0c55-3333-4d2a-9b3c-5e6f00000003", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76,
                -95.37, 120000, 30000);
        // One required banking field; the new account has filled in none.
        backend.addVaultFormField("banking_info", "account_number", "Account number", "number", true);
        backend.addFactoringCompany("5f0a9b1e-0000-4c3d-8e2f-000000000001", "Lone Star Factoring", "2145550100",
                "pay@lonestar.example");
        StandinCarrier.launch("driver");
        awaitTrue(() -> findByClass(StandinCarrier.window, "JobCardView") != null);
        findByClass(StandinCarrier.window, "JobCardView").performClick();
        // Without payout details, the first booking leads to payment selection, and the factoring
        // card there ends the wait.
        book(() -> StandinCarrier.window.findViewById(R.id.factoring_card) != null);
        StandinCarrier.window.findViewById(R.id.factoring_card).performClick();
        StandinCarrier.window.findViewById(R.id.continue_payment_selection).performClick();
        awaitTrue(() -> shown("Lone Star Factoring") != null);
        tap("Lone Star Factoring");
        StandinCarrier.window.findViewById(R.id.continue_factoring_selection).performClick();
        // The second booking must wait until the payment flow's router has left the screen stack.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("AddCarrierPaymentRouter"));
        book(() -> shown("Job booked") != null);
    }

    /** Taps the footer's book button, then the confirmation's "Book", and waits for the answer. */
    private static void book(BooleanSupplier answered) throws InterruptedException {
        // Waits for the footer button first, since the job's details may still be loading after
        // the card or the payment flow closes.
        awaitTrue(() -> shown("Book for $1,200") != null);
        shown("Book for $1,200").performClick();
        tap("Book");
        awaitTrue(answered);
    }
}
