/*
 * Opens payout settings from the Carrier tab's Manage row while the backend is told to fail,
 * checks the "Try again" state, then lets the retry succeed. From the loaded settings, the payout
 * speed row opens the speeds screen. Choosing Instant and updating must close that screen and
 * leave Instant shown in the settings. Two speeds are seeded, so there is a second one to switch
 * to.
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
 * The Carrier tab's payout settings row opens the payout settings (failing, they offer "Try again", which loads them);
 * their payout speed row opens the speeds, and the speed updated there is what the settings show once back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PayoutSettingsSpeedTest {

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
    public void theSettingsChangeThePayoutSpeed() throws Exception {
        backend.addAccount("driver", "secret", "Bo", "Lee");
        backend.addPayoutSpeed("standard", "Standard");
        backend.addPayoutSpeed("instant", "Instant");
        backend.setParameter("freight_mobile", "carrier_management_list_content_card_tnkch8", true);
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Carrier");
        awaitTrue(() -> shown("Payout settings") != null);
        // Set just before Manage is tapped, so the first load of the settings fails and the screen
        // offers "Try again".
        backend.failPayoutSettings(true);
        tap("Manage");
        awaitTrue(() -> screens(StandinCarrier.root).contains("PayoutSettingsV2Router") && composed("Try again") != null);
        // Cleared before the retry, so the load that "Try again" starts succeeds and shows the
        // current speed, Standard.
        backend.failPayoutSettings(false);
        click("Try again");
        awaitTrue(() -> composed("Standard") != null);
        click("Payout speed");
        awaitTrue(() -> screens(StandinCarrier.root).contains("PayoutSettingsV2Router > PayoutSpeedsRouter")
                && composed("Instant") != null);
        click("Instant");
        click("Update payout speed");
        // Passing needs two things: the speeds router gone from the chain, and Instant shown on
        // the settings. Together they show the settings picked up the update.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("PayoutSpeedsRouter") && composed("Instant") != null);
    }
}
