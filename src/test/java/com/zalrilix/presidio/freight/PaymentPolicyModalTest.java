/*
 * Tells the backend about a payment policy update for the driver and turns on the parameter that
 * serves the modals before the app launches. The test then checks that the modal appears at start
 * with both choices. Clicking "Change payout speed" must dismiss the modal and start a VIEW intent
 * whose URI authority is payoutspeeds. As in the other payout tests, the backend is shared by the
 * class and the app is reset after each test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.ComposedNodes.click;
import static com.zalrilix.presidio.freight.ComposedNodes.composed;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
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
 * With the payment policy modals served on, a carrier told of a change to how it is paid sees the modal at start; its
 * "Change payout speed" closes it and hands the payout speeds link on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PaymentPolicyModalTest {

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
        // Runs before each test, ahead of every composed and click call the test makes.
        ComposedNodes.resumeDispatcher();
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void changePayoutSpeedClosesTheModalAndOpensPayoutSpeeds() throws Exception {
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        backend.addPayoutSpeed("standard", "Standard");
        backend.addPaymentPolicyUpdate("driver", "New payment policy", "Pick how fast you are paid");
        backend.setParameter("freight_mobile", "freight_enable_payment_policy_modals", true);
        StandinCarrier.launch("driver");
        awaitTrue(() -> composed("New payment policy") != null && composed("Keep Standard") != null
                && composed("Change payout speed") != null);
        click("Change payout speed");
        // Waiting for the title to disappear first ensures the intent read next is the one the
        // button started.
        awaitTrue(() -> composed("New payment policy") == null);
        // getNextStartedActivity consumes the recorded intent. The link must be a VIEW intent
        // whose data URI has the authority payoutspeeds.
        Intent link = shadowOf(StandinCarrier.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("payoutspeeds", link.getData().getAuthority());
    }
}
