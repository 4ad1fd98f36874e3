/*
 * Checks that a message the back end holds for the carrier appears in the Carrier tab's messaging
 * carousel, and that its button starts an activity for the message's deep link. Four served flags
 * in two namespaces switch on the card, the carousel and its link action before launch. The test
 * then waits for the card's texts and reads the next started intent right after the tap.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Carrier tab shows the messages the back end holds for the carrier in its messaging card (a display-messaging
 * carousel), after the fleet members entry; its button opens the message's link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class CarrierMessagingCardTest {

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
    public void carrierTabShowsTheCarriersMessageAndOpensItsLink() throws Exception {
        backend.addAccount("boss", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        // The carrier's only message; its title, body and button label are what the wait below
        // looks for.
        backend.addCarrierMessage("boss", "Fuel card savings", "Save on every gallon", "Learn more",
                "uberfreight://fuel-card");
        // The messaging card, the carousel surface, its regular cards and their link action work where the served flags
        // turn them on.
        backend.setParameter("freight_mobile", "carrier_management_freight_display_messaging_card_tnkch8", true);
        backend.setParameter("eats_messaging_mobile", "eater_message_carousel_plugin_switch_tnkch8", true);
        backend.setParameter("eats_messaging_mobile", "eater_message_carousel_card_regular_plugin_switch_tnkch8", true);
        backend.setParameter("freight_mobile", "freight_display_messaging_open_deeplink_plugin_switch_tnkch8", true);
        StandinCarrier.launch("boss");
        tab("Carrier");
        // The fleet members entry, the carousel router and all three message texts must show
        // together. The button label appears with an arrow character appended to the back end's
        // label.
        awaitTrue(() -> shown("Fleet members") != null && screens(StandinCarrier.root).contains("LanneRaCarouselRouter")
                && shown("Fuel card savings") != null && shown("Save on every gallon") != null
                && shown("Learn more \u2192") != null);
        // The started intent is read right after the tap without waiting, so the deep link must be
        // started during the click.
        tap("Learn more \u2192");
        assertEquals("uberfreight://fuel-card",
                shadowOf(StandinCarrier.activity).getNextStartedActivity().getDataString());
    }
}
