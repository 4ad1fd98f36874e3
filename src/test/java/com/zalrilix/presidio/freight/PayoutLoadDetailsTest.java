/*
 * Sets up a delivered job and switches on the three card parameters along the payout path, then
 * opens Carrier, then Payouts, then the payout row named by the job's route. From the payout's
 * details, tapping the itemized load row must push JobDetailsRouter directly over
 * PayoutDetailsRouter. Every backend call happens before launch, so the app reads a finished
 * payout on its first load.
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

/** In a payout's details, tapping the load it paid for opens that job's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PayoutLoadDetailsTest {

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
    public void thePaidLoadOpensItsJob() throws Exception {
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        String job = "7a1e0c55-3333-4d2a-9b3c-5e6f00000003";
        backend.addJob(job, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120000, 30000);
        // Each card name gets the _tnkch8 suffix before it is set on. The three cards cover the
        // balance card, the payout item and the itemized load row that the taps below go through.
        for (String card : new String[] {"carrier_management_card_balance_card", "payout_history_payout_item_card",
                "payout_details_load_itemized_card"}) {
            backend.setParameter("freight_mobile", card + "_tnkch8", true);
        }
        JsonObject tokens = StandinCarrier.signIn("driver");
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + job + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, "{\"jobUUID\":\"" + job + "\"}");
        for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Fort Worth, TX"},
                {FreightBackend.LEAVE_WAYPOINT_PATH, "Fort Worth, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Houston, TX"}}) {
            // The waypoint UUID is derived from the city name with nameUUIDFromBytes, so pickup
            // and drop-off get fixed, repeatable IDs. The steps are posted in trip order.
            post(tokens, step[0], "{\"jobUUID\":\"" + job + "\",\"waypointUUID\":\""
                    + UUID.nameUUIDFromBytes(step[1].getBytes(StandardCharsets.UTF_8)) + "\"}");
        }
        // The job ends at complete delivery. After that, the payout row is found by its "Fort
        // Worth, TX to Houston, TX" route text.
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, "{\"jobUUID\":\"" + job + "\"}");
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Carrier");
        awaitTrue(() -> shown("Payouts") != null);
        tap("Payouts");
        awaitTrue(() -> shown("Fort Worth, TX to Houston, TX") != null);
        tap("Fort Worth, TX to Houston, TX");
        // The 237 mi agrees with the great-circle distance between the job's two coordinate pairs,
        // about 236.8 mi. The 30000 lb matches the last addJob argument.
        awaitTrue(() -> screens(StandinCarrier.root).contains("PayoutDetailsRouter") && shown("237 mi, 30000 lb") != null);
        tap("237 mi, 30000 lb");
        // The chain must show JobDetailsRouter right under PayoutDetailsRouter, so the job was
        // opened from the payout details.
        awaitTrue(() -> screens(StandinCarrier.root).contains("PayoutDetailsRouter > JobDetailsRouter"));
    }
}
