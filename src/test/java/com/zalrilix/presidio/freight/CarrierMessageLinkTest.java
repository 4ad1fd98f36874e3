/*
 * Checks that a message card carrying a web link opens its page inside the wallet upsell screen,
 * and that back closes that screen again. The back end serves the link and the card's flag,
 * StandinCarrier launches the signed-in app and opens the Carrier tab, and views are located
 * through FreightLaunchTest.find and StandinCarrier.shown.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;

import android.webkit.WebView;

import backend.FreightBackend;

import com.uber.ui_compose_view.core.BaseMessageCardView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A message card with a web link on the Carrier tab opens the page in the wallet upsell screen
 * (CarrierManagementInteractor.openWebView), which back closes (onTransactionFinished).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class CarrierMessageLinkTest {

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
    public void messageCardOpensItsPageAndBackCloses() throws Exception {
        backend.addAccount("my", "secret", "My", "Lo", "FREIGHT_DISPATCHER", true, null);
        backend.setCarrierMessageLink("https://freight.example/wallet");
        backend.setParameter("freight_mobile", "carrier_management_card_freight_message_card_tnkch8", true);
        StandinCarrier.launch("my");
        tab("Carrier");
        // The message card is located by its view type, not by its text, and clicked directly.
        awaitTrue(() -> find(StandinCarrier.window, view -> view instanceof BaseMessageCardView) != null);
        find(StandinCarrier.window, view -> view instanceof BaseMessageCardView).performClick();
        // Waits both for the upsell router and for a WebView whose current URL is the message's
        // link.
        awaitTrue(() -> screens(StandinCarrier.root).contains("WalletUpsellRouter") && find(StandinCarrier.window,
                view -> view instanceof WebView && "https://freight.example/wallet".equals(((WebView) view).getUrl())) != null);
        // Back must remove the upsell router and show the Carrier tab's Good standing text again.
        StandinCarrier.activity.onBackPressed();
        awaitTrue(() -> !screens(StandinCarrier.root).contains("WalletUpsellRouter") && shown("Good standing") != null);
    }
}
