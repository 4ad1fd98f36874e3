/*
 * Sends two message pushes through the app's push receiver, each with one "open" action
 * deep-linking to a different load, and checks that the first notification's button still opens
 * its own load after the second push is posted. The local backend starts once for the class, and
 * its URL reaches the app through a system property that is set before any test and cleared after
 * all of them. The button's saved intent is handed straight to the running RootActivity's
 * onNewIntent, the way a tap reaches a single-top activity, and the test then waits for that
 * load's details.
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

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Two load pushes, each with an "open" button (the first leaves the action's type out): the first push's
 * button is shown and opens its own load, not the later push's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PushActionButtonTest {
    /**
     * One backend serves every test in the class; it is started in startBackend and stopped in
     * stopBackend.
     */
    private static final FreightBackend backend = new FreightBackend();
    /**
     * The second load's id is made by replacing each '7' with '8', so this id becomes
     * "5d2c8e11-8888-4a0b-8c3d-2f5e00000008".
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

    /**
     * The type text is spliced in just before the deep link, so it must be empty or a whole JSON
     * member ending in a comma. The account must already exist, because the user uuid comes from
     * signing in as "pab" on every call.
     */
    private static Intent push(String id, String job, String type) throws Exception {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("type", "message").putExtra("push_id", id).putExtra("message_id", id)
                .putExtra("user_uuid", StandinCarrier.signIn("pab").get("userUUID").getAsString())
                .putExtra("title", "Load " + id).putExtra("text", "Your load")
                .putExtra("actions", "[{\"action_identifier\":\"open\",\"action_button_text\":\"Open\"," + type
                        + "\"action_deeplink\":\"uberfreight://loadStatus?loadUUID=" + job + "\"}]");
    }

    @Test
    public void eachPushButtonOpensItsOwnLoad() throws Exception {
        backend.addAccount("pab", "secret");
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        backend.addJob(JOB.replace('7', '8'), "Dallas, TX", 32.78, -96.80, "Tulsa, OK", 36.15, -95.99, 150000, 40000);
        StandinCarrier.launch("pab");
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        app.sendBroadcast(push("p-1", JOB, ""));
        // Waiting for exactly one notification before taking element 0 makes sure that element
        // belongs to the first push.
        awaitTrue(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification first = shadowOf(notifications).getAllNotifications().get(0);
        app.sendBroadcast(push("p-2", JOB.replace('7', '8'), "\"action_type\":\"default\","));
        // Waiting for the second notification means the later push has been handled before the
        // first push's button is checked.
        awaitTrue(() -> shadowOf(notifications).getAllNotifications().size() == 2);
        assertEquals("Open", first.actions[0].title.toString());

        Method onNewIntent = RootActivity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        // getSavedIntent unwraps the Intent held by the action's PendingIntent, so the activity
        // receives what a tap on the button would deliver.
        onNewIntent.invoke(StandinCarrier.activity, shadowOf(first.actions[0].actionIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first load was added with 240000, the figure shown as "Book for $2,400", so
        // this tells the first load's details apart from the second load's (150000).
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Book for $2,400") != null);
    }
}
