/*
 * Drives the support page opened from the Booked tab's top bar, under Robolectric, where no page
 * script runs. page() calls the app's JavaScript bridge methods directly through reflection
 * instead. The test asks for a call twice, so it can check that Cancel leaves the footer able to
 * show again. It then checks that Call starts a call intent to the phone number seeded in the back
 * end, and that the bridge's close leaves the page.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import backend.FreightBackend;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The support page (from Booked's top bar) asks through its page bridge to call support: the call footer shows, Cancel
 * closes it and the next ask shows it again, Call dials the support phone; the page's close leaves the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SupportPageCallFooterTest {
    /**
     * One back end for the class, started before and stopped after its test.
     */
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

    /** The page's script calls the app's bridge (no engine runs under Robolectric). */
    private static void page(String call) throws Exception {
        // The WebView is searched only inside the support container.
        WebView web = (WebView) find(StandinCarrier.window.findViewById(R.id.support_container), v -> v instanceof WebView);
        // The bridge object the app registered on the WebView under this name, read back through
        // Robolectric's shadow.
        Object bridge = shadowOf(web).getJavascriptInterface("androidWebViewClient");
        // getMethod finds only public no-argument methods by the given name; setAccessible lets
        // the call go through even when the bridge's class is not public.
        Method method = bridge.getClass().getMethod(call);
        method.setAccessible(true);
        method.invoke(bridge);
        // Drains the main looper so the UI work the bridge posts happens before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageCallShowsTheCallFooterAgainAfterCancel() throws Exception {
        backend.addAccount("sp", "secret");
        backend.setSupportPhone("+18005550100");
        // Granted before launch; the test then expects ACTION_CALL rather than a dial screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        StandinCarrier.launch("sp");
        StandinCarrier.tab("Booked");
        awaitTrue(() -> find(StandinCarrier.window, v -> v.getId() == R.id.menu_icon && v.isShown()) != null);
        find(StandinCarrier.window, v -> v.getId() == R.id.menu_icon && v.isShown()).performClick();
        // endsWith checks that the support page is the last screen in the list, not just attached
        // somewhere.
        awaitTrue(() -> screens(StandinCarrier.root).endsWith("SupportWebViewRouter"));

        page("call");
        awaitTrue(() -> shown("Contact support?") != null);
        tap("Cancel");
        // Cancel must close only the footer and keep the support page open.
        awaitTrue(() -> shown("Contact support?") == null && screens(StandinCarrier.root).endsWith("SupportWebViewRouter"));
        page("call");
        awaitTrue(() -> shown("Contact support?") != null);
        tap("Call");
        awaitTrue(() -> shown("Contact support?") == null);
        // The intent that Call started, captured by the activity's shadow instead of being
        // launched.
        Intent dial = shadowOf(StandinCarrier.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:+18005550100", dial.getAction() + " " + dial.getDataString());

        page("close");
        // Leaving the page must drop its router and return to the Booked screen, where Past is
        // shown.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("SupportWebViewRouter") && shown("Past") != null);
    }
}
