/*
 * Checks where three kinds of Carrier tab link cards send the user. The back end is seeded with an
 * insurance expiry, a score guide link and a benefits link, and the three card flags are turned
 * on. Browser apps are registered for the two pages that go through a browser selector, and the
 * intents the activity starts are read back from Robolectric's record of started activities.
 * Intents left over from the launch are drained first, so each assertion reads the intent its own
 * click started.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import backend.FreightBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Carrier tab link cards: the banner button (CarrierManagementInteractor.onActionButtonClicked) and a row without button
 * (onActionClicked) open their page in a browser app; the button group's link (onButtonGroupAction) is a VIEW intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class CarrierLinkCardsTest {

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

    /** A browser app for the page, as AutoAuthBrowserLauncher asks for one. */
    private static void installBrowserFor(String url) {
        // Registers one resolve entry per page, each keyed by the browser-selector intent that
        // carries that page's URL as data.
        Intent browse = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).setData(Uri.parse(url));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.browser";
        shadowOf(StandinCarrier.activity.getPackageManager()).addResolveInfoForIntent(browse, info);
    }

    /**
     * Removes and returns the oldest intent the activity has started, or null once none is left.
     */
    private static Intent started() {
        return shadowOf(StandinCarrier.activity).getNextStartedActivity();
    }

    @Test
    public void bannerButtonGroupAndRowOpenTheirPages() throws Exception {
        backend.addAccount("my", "secret", "My", "Lo", "FREIGHT_DISPATCHER", true, null);
        backend.setInsuranceExpiry("my", 5, "https://freight.example/insurance");
        backend.setScoreGuideLink("https://freight.example/scores");
        backend.setCarrierBenefitsLink("https://freight.example/benefits");
        // Turns on the served flags for the three cards this test clicks.
        for (String card : new String[] {"carrier_management_horizontal_button_group_card",
                "carrier_management_card_actionable_banner_card", "carrier_management_list_content_card"}) {
            backend.setParameter("freight_mobile", card + "_tnkch8", true);
        }
        StandinCarrier.launch("my");
        installBrowserFor("https://freight.example/insurance");
        installBrowserFor("https://freight.example/benefits");
        tab("Carrier");
        awaitTrue(() -> shown("Update insurance") != null);
        // Drains the intents started during launch, so the next one read is the banner's.
        while (started() != null) { }
        tap("Update insurance");
        awaitTrue(() -> shadowOf(StandinCarrier.activity).peekNextStartedActivity() != null);
        Intent banner = started();
        assertEquals("https://freight.example/insurance", banner.getDataString());
        // The banner's page goes out through a selector limited to browser apps, with the page URL
        // as the intent's data.
        assertTrue(banner.getSelector().hasCategory(Intent.CATEGORY_APP_BROWSER));

        // Climbs from a card's text to the enclosing RecyclerView and scrolls to its last item, so
        // the lower cards are laid out and their texts become findable.
        ViewParent list = shown("Good standing").getParent();
        while (!(list instanceof RecyclerView)) {
            list = list.getParent();
        }
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        awaitTrue(() -> shown("How scores work") != null && shown("Carrier benefits") != null);
        tap("How scores work");
        // The intent is read without waiting, so the button group's VIEW intent must be started
        // within the click itself. No browser was registered for this page, and it is checked as a
        // plain ACTION_VIEW with the page as data.
        Intent guide = started();
        assertEquals(Intent.ACTION_VIEW + " https://freight.example/scores", guide.getAction() + " " + guide.getDataString());
        tap("Carrier benefits");
        awaitTrue(() -> shadowOf(StandinCarrier.activity).peekNextStartedActivity() != null);
        // The benefits row has no button, yet it still opens its page like the banner.
        assertEquals("https://freight.example/benefits", started().getDataString());
    }
}
