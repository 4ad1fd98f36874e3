/*
 * Checks that an error logged after the application starts is queued for the reporter as a
 * healthline signal, and that the signal's data also holds a console line logged before the error.
 * Unlike the UI tests, it starts a fresh back end for each test and never opens an activity. It
 * subscribes to the application's default message stream, logs a warning and then an error, and
 * polls the observer for up to five seconds. tearDown undoes the process-wide state that the
 * application start set.
 */
package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkManagerImpl;

import backend.FreightBackend;

import com.squareup.picasso.Picasso;
import com.uber.reporter.model.internal.Message;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import logging.Logger;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An error log after the start reaches the reporter as a healthline signal whose data bundle the app's
 * healthline factory built: it carries the console log lines logged before the error. (Replaces
 * FreightStartTest's errorLogIsSentAsHealthlineSignal.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class HealthlineBundleTest {

    /**
     * Not static: JUnit makes a new instance for each test, so each test starts and stops its own
     * back end.
     */
    private final FreightBackend backend = new FreightBackend();

    @Before
    public void setUp() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        System.clearProperty("freight.backend.url");
        // The start sets process-wide state (log sink, Rx scheduler hooks, WorkManager); later tests share this JVM.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        // Picasso's singleton is a static field, reached by reflection; setting it to null lets
        // the next application start install its own instance.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void errorSignalCarriesTheConsoleLogsBeforeIt() throws Exception {
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        // The observer subscribes before anything is logged, so every message queued from here on
        // is recorded in its values.
        TestObserver<Message> queued = application.getFreightComponent().getDefaultMessageStream().messages().test();

        Logger.warn("cached value was read late");
        Logger.monitor("healthline_test").error("cached value was null");

        // Polls every 10 ms until a signal arrives or five seconds pass; the loop ends either way,
        // and the assertions below decide the result.
        long end = System.currentTimeMillis() + 5_000;
        while (queued.values().stream().noneMatch(HealthlineBundleTest::isSignal) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Message signal = queued.values().stream().filter(HealthlineBundleTest::isSignal).findFirst().orElse(null);
        // On a miss, the failure message lists every queued message.
        assertTrue(String.valueOf(queued.values()), signal != null);
        // The warning was logged before the error, so finding its text in the signal's data shows
        // the bundle includes earlier console lines.
        assertTrue(signal.getData().toString(), signal.getData().toString().contains("cached value was read late"));
    }

    /**
     * A message counts as a signal when the string form of its data contains healthline_signal.
     */
    private static boolean isSignal(Message message) {
        return message.getData().toString().contains("healthline_signal");
    }
}
