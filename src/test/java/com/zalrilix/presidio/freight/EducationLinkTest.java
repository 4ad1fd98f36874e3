/*
 * A single Robolectric test turns on two parameters in the freight_mobile namespace and gives
 * dispatcher el an education that carries a linked page. It follows Learn more on the Carrier tab
 * to the deeplink-action screen. Tapping Read more there must start an activity whose intent data
 * is the page, checked through Robolectric's shadow of the activity.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An education that links a page shows its button, which opens the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class EducationLinkTest {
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
    public void educationLinkButtonOpensItsPage() throws Exception {
        String page = "https://freight.example/location-sharing";
        backend.addAccount("el", "secret", "El", "Lo", "FREIGHT_DISPATCHER", true, null);
        // Both parameters are set before launch, while the education and its link are added after
        // launch and before the Carrier tab is opened.
        backend.setParameter("freight_mobile", "carrier_management_card_header_card_tnkch8", true);
        backend.setParameter("freight_mobile", "education_details_deeplink_action_tnkch8", true);
        StandinCarrier.launch("el");
        backend.addEducation("el", "TRACKING_DSA", "Location sharing", "Share your location on a load", null, null);
        backend.setEducationLink("el", "TRACKING_DSA", "Read more", page);
        tab("Carrier");
        awaitTrue(() -> shown("Learn more") != null);
        tap("Learn more");
        // The deeplink-action router must be up and show the link's label, Read more.
        awaitTrue(() -> screens(StandinCarrier.root).contains("DeeplinkActionRouter") && shown("Read more") != null);
        tap("Read more");
        awaitTrue(() -> {
            // peekNextStartedActivity reads the next started intent without consuming it, so every
            // poll sees the same intent.
            Intent started = shadowOf(StandinCarrier.activity).peekNextStartedActivity();
            // getDataString is compared with the whole page string, so the link has to reach the
            // intent unchanged.
            return started != null && page.equals(started.getDataString());
        });
    }
}
