/*
 * Follows two links from a booked job's details. Each test books its own job through a direct
 * signed request before launch and opens it from the Booked tab. The policy test turns on
 * Robolectric's activity check so that starting an intent with no handler throws, and it expects
 * the app's message about a missing browser. The terms test clicks the span in the terms text and
 * checks that the app's web page loaded the configured URL. Back-end links are set before launch,
 * and the terms link is cleared at the end.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import backend.FreightBackend;

import com.zalrilix.presidio.freight.webview.WebPageView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A job's links: the load terms open in the app's web page, a link with no browser on the device says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobDetailsLinksTest {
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
    public void policyLinkWithoutBrowserShowsError() throws Exception {
        // Material shows one snackbar at a time per process: an earlier test's may still hold the slot.
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        // Setting the static field to null drops the manager instance, along with any snackbar it
        // held, before this test shows its own.
        manager.set(null, null);
        backend.setCancellationPolicyLink("https://freight.example/cancellation-policy");
        // Both back-end settings are made before the account signs in and the app launches, so the
        // details can offer "View policy".
        backend.setParameter("freight_mobile", "cancellation_policy_card_tnkch8", true);
        String job = "7a1e0c55-4444-4d2a-9b3c-5e6f000000b1";
        backend.addJob(job, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        backend.addAccount("nb", "secret");
        StandinCarrier.post(StandinCarrier.signIn("nb"), FreightBackend.BOOK_JOB_PATH, "{\"jobUUID\":\"" + job + "\"}");
        StandinCarrier.launch("nb");
        tab("Booked");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> shown("View policy") != null);
        // With checkActivities on, Robolectric makes startActivity throw ActivityNotFoundException
        // when no installed activity resolves the intent, which stands for a device without a
        // browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap("View policy");
        awaitTrue(() -> shown("No web browser is installed.") != null);
    }

    @Test
    public void loadTermsLinkOpensInAppPage() throws Exception {
        String terms = "https://freight.example/load-terms";
        backend.setLoadTermsLink(terms);
        String job = "7a1e0c55-4444-4d2a-9b3c-5e6f000000b2";
        backend.addJob(job, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        backend.addAccount("lt", "secret");
        StandinCarrier.post(StandinCarrier.signIn("lt"), FreightBackend.BOOK_JOB_PATH, "{\"jobUUID\":\"" + job + "\"}");
        StandinCarrier.launch("lt");
        tab("Booked");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> shown("Booking this load accepts its terms") != null);
        TextView text = (TextView) shown("Booking this load accepts its terms");
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        awaitTrue(() -> find(StandinCarrier.window, view -> view instanceof WebPageView && view.isShown()) != null);
        WebView page = (WebView) find(StandinCarrier.window, view -> view instanceof WebView);
        // The shadow records the last URL the WebView loaded, and it must equal the configured
        // terms link exactly.
        assertEquals(terms, shadowOf(page).getLastLoadedUrl());
        // The back end is a static shared by both tests, so the terms link is reset after this
        // test.
        backend.setLoadTermsLink(null);
    }
}
