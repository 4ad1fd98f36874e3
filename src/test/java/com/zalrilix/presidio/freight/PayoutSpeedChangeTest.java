/*
 * Turns on the balance card, the header and the available-balance card, then opens Payouts from
 * the Carrier tab and reads the current speed, Standard, on the card. "Change payout speed" opens
 * the speeds screen. There the test picks Instant and updates. Back on recent payouts, the card
 * must name Instant, which shows that recent payouts reloads or reflects the speed after the
 * speeds router closes.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.ComposedNodes.click;
import static com.zalrilix.presidio.freight.ComposedNodes.composed;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Recent payouts' available-balance card offers "Change payout speed": it opens the payout speeds, the carrier picks
 * another speed and updates it, and back on recent payouts the card names the new speed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PayoutSpeedChangeTest {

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

    @Before
    public void resumeCompose() throws Exception {
        ComposedNodes.resumeDispatcher();
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void theBalanceCardChangesThePayoutSpeed() throws Exception {
        backend.addAccount("driver", "secret", "Bo", "Lee");
        backend.addPayoutSpeed("standard", "Standard");
        backend.addPayoutSpeed("instant", "Instant");
        // Each card name gets the _tnkch8 suffix. All three cards are set on before launch, so
        // recent payouts shows the balance card with its button.
        for (String card : new String[] {"carrier_management_card_balance_card", "payout_history_header_card",
                "payout_history_payouts_available_balance_card"}) {
            backend.setParameter("freight_mobile", card + "_tnkch8", true);
        }
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Carrier");
        awaitTrue(() -> shown("Payouts") != null);
        tap("Payouts");
        // Standard is the only speed the account holds before the change. The card must name it
        // before it is changed.
        awaitTrue(() -> shown("Payout speed: Standard") != null && shown("Change payout speed") != null);
        tap("Change payout speed");
        awaitTrue(() -> screens(StandinCarrier.root).contains("PayoutSpeedsRouter") && composed("Instant") != null
                && composed("Update payout speed") != null);
        // Both clicks are made without waiting in between, so the Update button must act on the
        // selection made just before.
        click("Instant");
        click("Update payout speed");
        // The speeds router must be gone and the card must read Instant, so the new speed is
        // confirmed on the screen that opened the speeds.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("PayoutSpeedsRouter")
                && shown("Payout speed: Instant") != null);
    }
}
