/*
 * Launches the app for one account and feeds the running activity an intent marked as a launch
 * from push "push-7". It then broadcasts the delete action for push "push-8". After each step it
 * waits until the backend has recorded an event whose text holds a given id fragment together with
 * that push id. The tap is checked first, so the dismissal is reported only after it.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

/** Opening the app from a push, and dismissing a push, report the tap and the dismissal with the push's id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PushTapAnalyticsTest {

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
    public void pushTapAndDismissalAreReported() throws Exception {
        backend.addAccount("ivy", "secret");
        StandinCarrier.launch("ivy");
        // The method is looked up on Activity, but invoke dispatches virtually, so the running
        // activity's own override is the code that runs.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent()
                .putExtra("com.zalrilix.presidio.EXTRA_LAUNCH_SOURCE", "app_launched_from_push")
                .putExtra("com.zalrilix.presidio.EXTRA_PUSH_ID", "push-7"));
        // Idling the main looper runs the work the new intent posted before the backend is polled.
        shadowOf(Looper.getMainLooper()).idle();
        // Events are matched on their string form, so one event must contain both the fragment and
        // the push id.
        awaitTrue(() -> backend.events().stream().map(Object::toString)
                .anyMatch(event -> event.contains("cb73cb43-874e") && event.contains("push-7")));
        // The package restriction delivers the broadcast only to receivers in this app.
        StandinCarrier.activity.sendBroadcast(new Intent("com.zalrilix.presidio.PUSH_NOTIFICATION_ACTION_DELETE")
                .setPackage(StandinCarrier.activity.getPackageName()).putExtra("com.zalrilix.presidio.EXTRA_PUSH_ID", "push-8"));
        awaitTrue(() -> backend.events().stream().map(Object::toString)
                .anyMatch(event -> event.contains("00e74a72-b3ce") && event.contains("push-8")));
    }
}
