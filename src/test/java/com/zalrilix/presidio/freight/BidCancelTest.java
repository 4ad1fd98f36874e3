/*
 * Places a bid on a bid-only job through the back end before launch. The test then opens the job,
 * opens the bid modal from "Change your bid", taps its right icon and confirms "Cancel bid". It
 * passes when the back end holds no bid for the carrier and the details offer "Place a bid" again.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.os.Looper;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A carrier holding a bid on a bid-only job changes it from the details: the bid modal's trash icon asks to cancel
 * the bid, and "Cancel bid" withdraws it (the job takes a new bid again).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class BidCancelTest {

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
    public void trashIconCancelsTheBid() throws Exception {
        String job = "0b7e3f9c-7777-4c1e-9a51-6a1f3e2d0078";
        backend.addAccount("bea", "secret");
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74, 90000, 30000);
        backend.setBidOnly(job, 80000, 120000);
        // The bid is placed with the carrier's tokens before launch, so the details open with
        // "Change your bid". An amountE5 of 110000000, with five implied decimals, is 1,100
        // dollars, the amount the dialog shows.
        StandinCarrier.post(StandinCarrier.signIn("bea"), FreightBackend.CREATE_OFFER_BID_PATH,
                "{\"offerUUID\":\"" + job + "\",\"amount\":{\"amountE5\":110000000,\"currencyCode\":\"USD\"}}");
        StandinCarrier.launch("bea");
        awaitTrue(() -> shown("Austin, TX") != null);
        tap("Austin, TX");
        awaitTrue(() -> shown("Change your bid") != null);
        tap("Change your bid");
        awaitTrue(() -> shown("Submit bid") != null);
        // The icon is found by id among shown views, and the looper idle lets the confirmation
        // dialog appear before it is checked.
        find(StandinCarrier.window, view -> view.getId() == R.id.right_icon && view.isShown()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        awaitTrue(() -> shown("Cancel your bid?") != null && shown("Your bid: $1,100") != null);
        tap("Cancel bid");
        // Both the back end's record and the screen must reflect the cancelled bid.
        awaitTrue(() -> backend.offerBid("bea", job) == null && shown("Place a bid") != null);
    }
}
