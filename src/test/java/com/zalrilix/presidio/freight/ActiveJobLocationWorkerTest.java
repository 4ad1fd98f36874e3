package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import backend.FreightBackend;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A driver with a job in progress: the location foreground worker runs, shows its notification and
 * starts the location uploads, which reach the back end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class ActiveJobLocationWorkerTest {

    private static final FreightBackend backend = new FreightBackend();
    private static final String JOB = "0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002";

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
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
    public void workerStartsLocationUploads() throws Exception {
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        // Robolectric leaves the process name of the app info unset, so WorkManager would take this
        // for a secondary process and never run work.
        application.getApplicationInfo().processName = Application.getProcessName();
        // WorkManager keeps the first instance made in this process, bound to an earlier test's app:
        // the worker must run on one of this app's own.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(application, new Configuration.Builder().build());
        List<String> events = new CopyOnWriteArrayList<>();
        application.getFreightComponent().getAnalyticsTracker().getStream()
                .subscribe(event -> events.add(event.getUuid() + " " + event.getValues()));
        StandinCarrier.post(StandinCarrier.signIn("driver"), FreightBackend.BOOK_JOB_PATH, "{\"jobUUID\":\"" + JOB + "\"}");

        StandinCarrier.launch("driver");
        for (int i = 0; i < 50 && events.stream().noneMatch(e -> e.startsWith("861b0de7-327a")); i++) {
            Thread.sleep(100);
            StandinCarrier.clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The worker shows the foreground notification, then the uploads start and one is sent.
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("75a44d21-2a34")));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("85d9f1fb-6990")));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("861b0de7-327a") && e.contains("Successfully sent")));
    }
}
