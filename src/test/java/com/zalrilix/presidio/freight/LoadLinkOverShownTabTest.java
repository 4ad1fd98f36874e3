/*
 * Checks that a book-load deep link arriving while the app runs opens job details over the visible
 * Find tab, even after the Booked tab was selected once. The link is fed in by calling the
 * activity's onNewIntent directly. The main looper is then drained so that the routing work the
 * link posts runs before polling starts.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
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

/**
 * A load link to book a job, tapped after Booked was shown once, opens the job's details over Find (the tab it
 * selects), where they show, not over the hidden Booked tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class LoadLinkOverShownTabTest {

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
    public void bookLoadLinkOpensTheDetailsOverFind() throws Exception {
        String job = "0b7e3f9c-aaaa-4c1e-9a51-6a1f3e2d00e1";
        backend.addAccount("ll", "secret");
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "El Paso, TX", 31.76, -106.49, 90000, 30000);
        StandinCarrier.launch("ll");
        // Showing Booked first is the precondition under test: the details must not attach under
        // this tab once it is hidden.
        tab("Booked");
        awaitTrue(() -> screens(StandinCarrier.root).contains("ActiveJobsRouter"));
        // Activity.onNewIntent is protected, so it is reached through reflection. The call still
        // dispatches to the running activity's own override.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        // The link carries the job id as loadUUID together with context=book_load, the case that
        // selects Find.
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("uberfreight://loadStatus?loadUUID=" + job + "&context=book_load")));
        // Drains the main looper so the work posted by the new intent runs before the wait below.
        shadowOf(Looper.getMainLooper()).idle();
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Book for $900") != null);
    }
}
