/*
 * Sends a message push whose "url" extra is a load-status deep link, waits for its notification,
 * and checks the notification's title. It then hands the notification's content intent to the
 * running RootActivity's onNewIntent and idles the main looper. Finally it waits until the load's
 * details screen shows that load's price. The local backend, started once per class, provides the
 * account and the load. Its URL reaches the app through a system property, and
 * StandinCarrier.tearDown resets the app after each test.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import backend.FreightBackend;

import com.zalrilix.presidio.freight.root.RootActivity;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A message push with a load link, delivered to the app's push receiver while the app runs, is posted as a
 * notification; its tap reaches the running RootActivity and opens the load's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PushTapOpensJobDetailsTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * The same load id appears both in the backend's job list and in the push's deep link, which
     * ties the opened details to this load.
     */
    private static final String JOB = "5d2c7e11-7777-4a0b-8c3d-2f5e00000007";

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
    public void tapOnMessagePushOpensTheLoad() throws Exception {
        backend.addAccount("pia", "secret");
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        StandinCarrier.launch("pia");
        Application app = RuntimeEnvironment.getApplication();
        // Unlike an action push, the link here sits in the top-level "url" extra, so tapping the
        // notification body is what opens it.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("type", "message").putExtra("push_id", "p-7").putExtra("message_id", "m-7")
                .putExtra("user_uuid", StandinCarrier.signIn("pia").get("userUUID").getAsString())
                .putExtra("title", "Load ready").putExtra("text", "Your load to Memphis")
                .putExtra("url", "uberfreight://loadStatus?loadUUID=" + JOB);
        app.sendBroadcast(push);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The receiver posts asynchronously, so the test polls until a notification appears before
        // reading element 0.
        awaitTrue(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals("Load ready", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The tap's intent reaches the running activity (single top).
        Method onNewIntent = RootActivity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        // contentIntent is the PendingIntent fired by a tap on the notification body;
        // getSavedIntent yields the Intent inside it.
        onNewIntent.invoke(StandinCarrier.activity, shadowOf(posted.get(0).contentIntent).getSavedIntent());
        // Runs the navigation work that onNewIntent posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Both conditions must hold: the details router is on the screen stack, and the price of
        // the 240000 load is on screen.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Book for $2,400") != null);
    }
}
