/*
 * Checks that an analytics tap leaves the app with its meta. The test takes the component from the
 * started application and reports a tap. It then reads the app version and session id that the
 * same component holds, and polls the back end's recorded events until one carries all of them
 * along with the device model.
 */
package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import io.reactivex.plugins.RxJavaPlugins;
import logging.Logger;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A message the started app reports reaches the back end carrying the meta of the app's queue: the
 * app's version, the device's model and the session (freight.reporting.SessionProvider).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class AppMessageMetaTest {

    private static final FreightBackend backend = new FreightBackend();

    /** The app's clients read the back end's address when the application starts, before @Before. */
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
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void reportedMessageIsUploadedWithAppDeviceAndSessionMeta() throws Exception {
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        // The component is cast to LanneRaListener to reach the tracker, app info and session
        // timer the test uses.
        LanneRaListener component = (LanneRaListener) application.getFreightComponent();

        component.getAnalyticsTracker().trackTap("meta-check-tap");

        // Version and session are read after the tap, from the same component, and are the values
        // each recorded event is matched against.
        String version = component.getAppInfo().getVersionName();
        String session = component.getSessionTimer().getSessionId();
        // Polls for up to 30 seconds of real time, idling the main looper every 100 ms so that
        // work queued on it runs while the upload happens.
        long deadline = System.currentTimeMillis() + 30_000;
        boolean uploaded = false;
        while (!uploaded && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (JsonObject event : backend.events()) {
                String sent = event.toString();
                // An event matches when its JSON text contains all four strings anywhere, in any
                // fields. The |= keeps a match found in an earlier pass, and the loop stops after
                // the round that finds one.
                uploaded |= sent.contains("meta-check-tap") && sent.contains(version) && sent.contains(Build.MODEL)
                        && sent.contains(session);
            }
        }
        assertTrue("the tap is uploaded with its meta: " + backend.events(), uploaded);
    }
}
