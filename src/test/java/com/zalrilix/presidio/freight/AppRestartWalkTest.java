/*
 * Walks the app through lifecycle changes with a StandinCarrier launch. One test stops and
 * restarts the activity while a job's details are open. The other signs out, delivers a job link
 * while the sign-in screens show, and signs in again. The job is added once for the class, while
 * each test adds and uses its own account name on the shared back end.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import backend.FreightBackend;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's life around its screens: going to the background and back, signing out and in again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class AppRestartWalkTest {
    private static final FreightBackend backend = new FreightBackend();
    /**
     * Both tests reach this job, added in startBackend; the link test also puts its id in the deep
     * link.
     */
    private static final String JOB = "7c1d2e3f-4444-4a0b-8c3d-2f5e00000091";

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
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

    /** Main and the opened job stay while the app is in the background (Active took it as location lost). */
    @Test
    public void backgroundKeepsTheOpenedJob() throws Exception {
        backend.addAccount("5550401", "secret");
        StandinCarrier.launch("5550401");
        awaitTrue(() -> shown("Memphis, TN") != null);
        tap("Memphis, TN");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter"));
        // Pauses and stops the activity, moves StandinCarrier's clock ten seconds and runs the
        // main looper, so timed work during the background stretch runs before the activity comes
        // back.
        StandinCarrier.controller.pause().stop();
        StandinCarrier.clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is brought back through restart, start and resume; the details must still
        // be on the screen list.
        StandinCarrier.controller.restart().start().resume();
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter"));
    }

    /** A link that comes while signed out, after a sign-out, opens once the carrier signs in again. */
    @Test
    public void linkAfterSignOutOpensOnSignIn() throws Exception {
        backend.addAccount("5550402", "secret");
        StandinCarrier.launch("5550402");
        StandinCarrier.tab("Account");
        awaitTrue(() -> shown("Sign out") != null);
        tap("Sign out");
        awaitTrue(() -> shown("Sign out of the app?") != null);
        // The dialog's button shares the "Sign out" text with the account row, so the search takes
        // a shown Button with that text instead of using tap.
        find(StandinCarrier.window, view -> view instanceof Button && view.isShown()
                && "Sign out".contentEquals(((TextView) view).getText())).performClick();
        // The phone field appearing marks the sign-out as done.
        awaitTrue(() -> StandinCarrier.window.findViewById(R.id.phone_number_input) != null);
        // Activity.onNewIntent is protected, so reflection calls it to hand the link to the
        // running activity while it shows sign-in.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("uberfreight://productdetails?productType=job&productUUID=" + JOB)));
        ((EditText) StandinCarrier.window.findViewById(R.id.phone_number_input)).setText("5550402");
        StandinCarrier.window.findViewById(R.id.mobile_next_button).performClick();
        awaitTrue(() -> StandinCarrier.window.findViewById(R.id.password_input) != null);
        ((EditText) StandinCarrier.window.findViewById(R.id.password_input)).setText("secret");
        StandinCarrier.window.findViewById(R.id.password_next_button).performClick();
        // Signing in with the phone number and password must then open the linked job's details.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter"));
    }
}
