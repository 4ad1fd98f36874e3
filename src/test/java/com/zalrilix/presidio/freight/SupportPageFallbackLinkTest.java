/*
 * Drives the signed-in app to its support page and checks how the page's web view client handles
 * an intent link that carries a browser fallback. The backend is started once for the class, and
 * its address is handed over through a system property. Each test launches through StandinCarrier,
 * which the @After hook tears down. The link is fed straight to the captured WebViewClient. The
 * started Intent is then resolved, checked against WebViewActivity, and replayed into a freshly
 * built WebViewActivity to see which address its WebView loads.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import backend.FreightBackend;

import com.zalrilix.external_web_view.core.WebViewActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On the support page a link to an app that is not installed, with a fallback address and no browser to open it, opens the
 * fallback in the app's own web view screen, which the app registers and shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SupportPageFallbackLinkTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The address from backend.start() is published as freight.backend.url before any test
        // runs, and the @AfterClass hook clears it again.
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
    public void fallbackLinkOpensTheInAppWebView() throws Exception {
        backend.addAccount("driver", "secret");
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Account");
        StandinCarrier.awaitTrue(() -> StandinCarrier.shown("Contact support") != null);
        StandinCarrier.tap("Contact support");
        StandinCarrier.awaitTrue(() -> screens(StandinCarrier.root).contains("SupportWebViewRouter"));

        // The page's engine asks the app about the link (no engine runs under Robolectric).
        WebView page = (WebView) find(StandinCarrier.window.findViewById(R.id.support_container), v -> v instanceof WebView);
        // A true result means the client handled the link itself instead of letting the WebView
        // load it; the fallback parameter inside the link is percent-encoded.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "intent://load/7#Intent;scheme=carrierapp;S.browser_fallback_url=https%3A%2F%2Fhelp.example%2Fload;end"));

        Intent opened = shadowOf(StandinCarrier.activity).getNextStartedActivity();
        // Resolving through the package manager checks that the Intent matches a registered
        // activity, not merely that some Intent was started.
        assertNotNull(StandinCarrier.activity.getPackageManager().resolveActivity(opened, 0));
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // Building the screen from the very Intent that was started makes it read the fallback the
        // way a real launch would; setup() takes it through create, start and resume.
        Activity screen = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        WebView shown = (WebView) find(screen.getWindow().getDecorView(), v -> v instanceof WebView);
        // The expected address is the percent-decoded form of the link's browser_fallback_url
        // parameter.
        assertEquals("https://help.example/load", shadowOf(shown).getLastLoadedUrl());
    }
}
