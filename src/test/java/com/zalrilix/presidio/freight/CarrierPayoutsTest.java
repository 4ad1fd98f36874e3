/*
 * Checks that a delivered job shows up in the carrier's payouts. The test signs in outside the app
 * and carries one job from booking to delivery with direct posts to the back end. Only then does
 * it launch the app, follow the balance card to the recent payouts, open the job's payout details,
 * return, and open the full payout history. The payout cards' flags are turned on before sign-in
 * so the screens show them.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After a driver's delivery, the Carrier tab's balance opens the recent payouts, which list the delivered job; it opens
 * its payout's details, and "View all payouts" the history listing it too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class CarrierPayoutsTest {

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
    public void aDeliveredJobIsListedInRecentPayoutsAndHistory() throws Exception {
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        // The job's UUID is used both to book it and in every later delivery step.
        String job = "7a1e0c55-2222-4d2a-9b3c-5e6f00000002";
        backend.addJob(job, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120000, 30000);
        // The balance and payout cards show where the served flags turn their plugins on.
        for (String card : new String[] {"carrier_management_card_balance_card", "payout_history_header_card",
                "payout_history_payout_item_card", "payout_history_view_payouts_button_card",
                "payout_details_centered_header_card", "payout_details_load_itemized_card"}) {
            // Turns on the served flags for the balance card and for each card of the payout
            // history and details screens.
            backend.setParameter("freight_mobile", card + "_tnkch8", true);
        }
        // Signs in outside the app and posts booking, driver dispatch, the waypoint steps and
        // delivery in that order, all before the app is launched.
        JsonObject tokens = StandinCarrier.signIn("driver");
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + job + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, "{\"jobUUID\":\"" + job + "\"}");
        // Each step names its waypoint by a name-based UUID of the place's UTF-8 name, so the same
        // place always yields the same id. Fort Worth is both arrived at and left, while Houston
        // is only arrived at before the delivery is completed.
        for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Fort Worth, TX"},
                {FreightBackend.LEAVE_WAYPOINT_PATH, "Fort Worth, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Houston, TX"}}) {
            post(tokens, step[0], "{\"jobUUID\":\"" + job + "\",\"waypointUUID\":\""
                    + UUID.nameUUIDFromBytes(step[1].getBytes(StandardCharsets.UTF_8)) + "\"}");
        }
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, "{\"jobUUID\":\"" + job + "\"}");
        // Launching after the delivery means the app's first load already sees the finished job.
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Carrier");
        awaitTrue(() -> shown("Payouts") != null && shown("$1,200") != null);
        tap("Payouts");
        // The recent payouts must list the job by its route, next to a total that counts one load.
        awaitTrue(() -> shown("Fort Worth, TX to Houston, TX") != null && shown("$1,200 for 1 load") != null);
        tap("Fort Worth, TX to Houston, TX");
        awaitTrue(() -> screens(StandinCarrier.root).contains("PayoutDetailsRouter") && shown("Paid for 1 load") != null);
        // Back from the details must return to the recent payouts, which is shown by their View
        // all payouts button.
        StandinCarrier.activity.onBackPressed();
        awaitTrue(() -> !screens(StandinCarrier.root).contains("PayoutDetailsRouter") && shown("View all payouts") != null);
        tap("View all payouts");
        // The full history must list the same job by its route.
        awaitTrue(() -> screens(StandinCarrier.root).contains("PayoutHistoryRouter") && shown("Payout history") != null
                && shown("Fort Worth, TX to Houston, TX") != null);
    }
}
