/*
 * Sends the running activity a view link for a job UUID that was never added to the back end. It
 * then checks that the job details screen opens in its error state.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import backend.FreightBackend;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A link to a job the back end doesn't know opens its details with the error state instead of loading. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class JobDetailsLinkErrorTest {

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
    public void unknownJobsDetailsShowTheError() throws Exception {
        backend.addAccount("lu", "secret");
        StandinCarrier.launch("lu");
        // onNewIntent is protected on Activity, so it is reached through reflection and made
        // accessible, delivering the link as if it arrived while the app was open.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("uberfreight://productdetails?productType=job&productUUID=9e3f4051-6666-4a0b-8c3d-2f5e00000081")));
        // Idling the main looper runs the work the new intent posted before the wait starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Requires both the details screen and the error text, so a screen left loading fails the
        // wait.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Something went wrong") != null);
    }
}
