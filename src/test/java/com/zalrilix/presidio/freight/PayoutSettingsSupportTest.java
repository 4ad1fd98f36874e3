/*
 * Opens payout settings from the Carrier tab, follows the header into the payout education and
 * goes back. It then opens the bank account row's support prompt. "Email support" must dismiss the
 * prompt and start a SENDTO mailto intent carrying the support address the backend was given and
 * the subject "Change of payout account". Router checks use endsWith so that the named router is
 * the top of the chain at each step.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.ComposedNodes.click;
import static com.zalrilix.presidio.freight.ComposedNodes.composed;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
 * Payout settings: the header opens their education (PayoutSettingsV2Router.showEducation), back closes it; the bank
 * account row asks to email support (showPaymentConfirmation), whose button writes (sendEmail).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PayoutSettingsSupportTest {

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
    public void resume() throws Exception {
        ComposedNodes.resumeDispatcher();
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void headerExplainsAndBankAccountRowEmailsSupport() throws Exception {
        backend.addAccount("driver", "secret", "Bo", "Lee");
        backend.addPayoutSpeed("standard", "Standard");
        // The address set here is the one the mailto data in the final assertion must carry.
        backend.setPayoutSupportEmail("payouts@freight.example");
        backend.setParameter("freight_mobile", "carrier_management_list_content_card_tnkch8", true);
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Carrier");
        awaitTrue(() -> shown("Payout settings") != null);
        tap("Manage");
        // Using endsWith rather than contains requires the settings router to be last, with
        // nothing stacked over it yet.
        awaitTrue(() -> screens(StandinCarrier.root).endsWith("PayoutSettingsV2Router") && composed("Payout account") != null);
        click("Payout account");
        awaitTrue(() -> screens(StandinCarrier.root).endsWith("PayoutSettingsV2Router > PaymentEducationRouter")
                && shown("About payout settings") != null);
        // Going back from the education must leave the settings router last in the chain again.
        StandinCarrier.activity.onBackPressed();
        awaitTrue(() -> screens(StandinCarrier.root).endsWith("PayoutSettingsV2Router") && composed("Bank account") != null);
        click("Bank account");
        awaitTrue(() -> composed("Change payout account") != null);
        click("Email support");
        // peekNextStartedActivity looks at the intent without consuming it, so
        // getNextStartedActivity below still finds it. The "Email support" button must also be
        // gone by then.
        awaitTrue(() -> shadowOf(StandinCarrier.activity).peekNextStartedActivity() != null && composed("Email support") == null);
        Intent email = shadowOf(StandinCarrier.activity).getNextStartedActivity();
        // Joining action, data and subject into one string means a failure shows all three values
        // at once.
        assertEquals(Intent.ACTION_SENDTO + " mailto:payouts@freight.example Change of payout account",
                email.getAction() + " " + email.getDataString() + " " + email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
