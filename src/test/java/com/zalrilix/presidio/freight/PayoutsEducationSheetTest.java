/*
 * Seeds a support phone, a support address and four payout cards, then opens Payouts from the
 * Carrier tab. The banner's "Add payout method" must start a VIEW intent. "How payouts work" must
 * push PaymentEducationRouter over RecentPayoutsRouter. In that sheet, the first two clickable
 * spans of the "Call us" text are clicked directly: the first must dial and the second must write.
 * Back must close the sheet. Started intents are drained first so each check reads only the intent
 * its own action caused.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Recent payouts: the banner opens its link (RecentPayoutsInteractor.onActionClicked); the balance card button opens a
 * sheet (showBottomSheet) whose call and email links dial and write (PaymentEducationRouter.handleLink); back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PayoutsEducationSheetTest {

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
    public void balanceCardOpensHowPayoutsWorkWithItsLinks() throws Exception {
        backend.addAccount("driver", "secret", "Bo", "Lee");
        backend.addPayoutSpeed("standard", "Standard");
        // The phone and address set here are what the tel: and mailto: data in the assertions
        // below must carry.
        backend.setSupportPhone("+18005550100");
        backend.setPayoutSupportEmail("payouts@freight.example");
        backend.addVaultFormField("banking_info", "routing_number", "Routing number", "number", true);
        for (String card : new String[] {"carrier_management_card_balance_card", "payout_history_header_card",
                "payout_history_payouts_available_balance_card", "payout_history_view_actionable_banner_card"}) {
            backend.setParameter("freight_mobile", card + "_tnkch8", true);
        }
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Carrier");
        awaitTrue(() -> shown("Payouts") != null);
        tap("Payouts");
        awaitTrue(() -> shown("How payouts work") != null && shown("Add payout method") != null);
        // Drains every intent started so far, so the next getNextStartedActivity returns the one
        // started by "Add payout method".
        while (shadowOf(StandinCarrier.activity).getNextStartedActivity() != null) { }
        tap("Add payout method");
        // There is no wait here: the VIEW intent must already be recorded when tap returns.
        assertEquals(Intent.ACTION_VIEW, shadowOf(StandinCarrier.activity).getNextStartedActivity().getAction());
        tap("How payouts work");
        awaitTrue(() -> screens(StandinCarrier.root).endsWith("RecentPayoutsRouter > PaymentEducationRouter")
                && shown("Questions about pay") != null);
        // The call and email links are clickable spans inside one TextView whose text starts with
        // "Call us".
        TextView links = (TextView) find(StandinCarrier.window,
                view -> view instanceof TextView && ((TextView) view).getText().toString().startsWith("Call us"));
        Spanned text = (Spanned) links.getText();
        String[] started = new String[2];
        // Only the first two spans are used, in the order getSpans returns them. With fewer than
        // two, indexing spans fails.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        for (int i = 0; i < 2; i++) {
            // Calling onClick on the span fires the link without a touch event. The intent is
            // consumed right after, so started[i] pairs with spans[i].
            spans[i].onClick(links);
            Intent intent = shadowOf(StandinCarrier.activity).getNextStartedActivity();
            started[i] = intent.getAction() + " " + intent.getDataString();
        }
        assertEquals(Intent.ACTION_DIAL + " tel:+18005550100", started[0]);
        assertEquals(Intent.ACTION_SENDTO + " mailto:payouts@freight.example", started[1]);
        StandinCarrier.activity.onBackPressed();
        // Closed means the education router is no longer last and its "Questions about pay"
        // heading is gone.
        awaitTrue(() -> screens(StandinCarrier.root).endsWith("RecentPayoutsRouter") && shown("Questions about pay") == null);
    }
}
