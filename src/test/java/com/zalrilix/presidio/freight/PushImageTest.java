/*
 * Sends a message push whose image_url points at an image served by the local backend, then checks
 * that the posted notification carries the title and an expanded view. Before launch, WorkManager
 * is reset and initialized on this app with the main process's name. The backend URL comes from
 * the system property set for the class, which is also used to build the image link.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import backend.FreightBackend;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A message push with an image, delivered to the app's push receiver, is posted with the downloaded image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class PushImageTest {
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
    public void messagePushShowsItsImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As in ActiveJobLocationWorkerTest: WorkManager runs work only in the main process, on an instance of this app.
        app.getApplicationInfo().processName = Application.getProcessName();
        // Reflection clears the static default instance left by an earlier test in the same JVM;
        // WorkManager.initialize throws if an instance is already set.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Also drops any delegate installed earlier, so the instance created next is the one in
        // use.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
        backend.addAccount("pim", "secret");
        StandinCarrier.launch("pim");
        // replaceAll("/$", "") strips one trailing slash from the base URL before IMAGES_PATH and
        // the file name are appended. The message_id ("m-8") differs from the push_id ("p-8").
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("type", "message").putExtra("push_id", "p-8").putExtra("message_id", "m-8")
                .putExtra("user_uuid", StandinCarrier.signIn("pim").get("userUUID").getAsString())
                .putExtra("title", "Load ready").putExtra("text", "See the trailer")
                .putExtra("image_url", System.getProperty("freight.backend.url").replaceAll("/$", "") + FreightBackend.IMAGES_PATH + "trailer.png");
        app.sendBroadcast(push);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Posting happens asynchronously after the broadcast, so the test polls until at least one
        // notification exists.
        awaitTrue(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals("Load ready", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The expanded view holding the image is set only once the image was downloaded.
        assertNotNull(posted.get(0).bigContentView);
    }
}
