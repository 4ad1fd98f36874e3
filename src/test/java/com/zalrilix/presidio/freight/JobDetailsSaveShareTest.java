/*
 * Checks the two header icons on a job's details, share and heart. The test clicks share and
 * drains the activities the app started until it finds a chooser. It pulls the link out of the
 * shared text and requests it without following redirects, to see where the link leads. It then
 * clicks heart and waits for the back end to hold the job as saved. icon looks up a header icon by
 * its key in the top bar's private iconViews map.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.FreightBackend;

import com.uber.freightui.topbar.TopBarMultiIconView;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job details' header: the heart saves the job for the account; share shares a short link that leads to the job. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobDetailsSaveShareTest {

    private static final FreightBackend backend = new FreightBackend();
    private static final String JOB = "5d2c7e11-1111-4a0b-8c3d-2f5e00000001";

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
    public void heartSavesTheJobAndShareSendsItsShortLink() throws Exception {
        backend.addAccount("driver", "secret");
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        StandinCarrier.launch("driver");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        // "Pickup" shows that the details have content before the header icons are looked up.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Pickup") != null);

        icon("SHARE_PRODUCT").performClick();
        Intent[] chooser = new Intent[1];
        awaitTrue(() -> {
            // Started activities are taken off the shadow's queue in turn, and intents that are
            // not ACTION_CHOOSER are skipped; the loop stops at the first chooser or an empty
            // queue, and the wait then tries again.
            for (Intent next; chooser[0] == null && (next = shadowOf(StandinCarrier.activity).getNextStartedActivity()) != null; ) {
                chooser[0] = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : null;
            }
            return chooser[0] != null;
        });
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // carries the message with the link.
        String text = chooser[0].<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The link starts at the back end's URL, so any words before it are cut off.
        String link = text.substring(text.indexOf(backend.url()));
        // Redirects are not followed, so the 302 and its Location header can be read directly.
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(link).build()).execute()) {
            assertEquals(302, response.code());
            // Location must name this job's UUID as loadUUID; the header itself serves as the
            // failure message.
            assertTrue(response.header("Location"), response.header("Location").contains("loadUUID=" + JOB));
        }

        icon("HEART").performClick();
        awaitTrue(() -> backend.isSaved("driver", JOB));
    }

    @SuppressWarnings("unchecked")
    private static View icon(String id) throws Exception {
        awaitTrue(() -> find(StandinCarrier.window, view -> view instanceof TopBarMultiIconView) != null);
        View bar = find(StandinCarrier.window, view -> view instanceof TopBarMultiIconView);
        // iconViews is TopBarMultiIconView's private map, keyed by icon id strings such as
        // SHARE_PRODUCT and HEART.
        Field icons = TopBarMultiIconView.class.getDeclaredField("iconViews");
        icons.setAccessible(true);
        View icon = ((Map<String, View>) icons.get(bar)).get(id);
        assertTrue(id, icon != null);
        // Idling after the lookup lets pending main-thread work run before the caller clicks the
        // icon.
        shadowOf(Looper.getMainLooper()).idle();
        return icon;
    }
}
