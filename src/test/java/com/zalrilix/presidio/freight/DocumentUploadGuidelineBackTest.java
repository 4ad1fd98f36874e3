/*
 * Checks that pressing back on the upload guidelines closes the whole document upload. Unlike the
 * other classes here, the account, the job and the guidelines parameter are seeded once in
 * startBackend. A local tap helper waits for a visible view matching a predicate, clicks it and
 * idles the main looper, so the booking and delivery flow can be written as a single list of
 * labels.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.FreightBackend;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With the upload guidelines on, the proof of delivery opens the guidelines over the upload flow; going back closes
 * the flow and takes the guidelines with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DocumentUploadGuidelineBackTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // Seeded once per class, so every test in the class shares this account and job.
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-3333-4c1e-9a51-6a1f3e2d0003", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // Turns on the parameter under which the guidelines open over the upload flow; the router
        // check below depends on it.
        backend.setParameter("freight_mobile", "freight_document_upload_guidelines_modal", true);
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
    public void backFromGuidelinesClosesThem() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StandinCarrier.launch("driver");
        // The job card is matched by class name, since it has no label to match by text.
        tap(view -> view.getClass().getSimpleName().equals("JobCardView"));
        // Labels are tapped strictly in this order; Confirm follows each step because every step
        // asks for confirmation.
        for (String s : new String[] {"Book for $2,400", "Book", "OK", "Head to pickup", "Confirm", "Arrive at pickup",
                "Confirm", "Leave pickup", "Confirm", "Arrive at drop-off", "Confirm", "Complete delivery", "Confirm",
                "Done"}) {
            tap(view -> view instanceof TextView && s.contentEquals(((TextView) view).getText()));
        }
        // The screen list is the failure message, so a failing run shows which routers were
        // present.
        assertTrue(screens(StandinCarrier.root), screens(StandinCarrier.root).contains("DocumentUploadGuidelineRouter"));
        assertTrue(texts(StandinCarrier.window), StandinCarrier.shown("Got it") != null);

        // Back goes straight to the activity and the looper is idled, so the checks that follow
        // run once, without a wait.
        StandinCarrier.activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screens(StandinCarrier.root), screens(StandinCarrier.root).contains("DocumentUploadRouter"));
        assertFalse(texts(StandinCarrier.window), texts(StandinCarrier.window).contains("[Got it]"));
    }

    /**
     * Adds isShown to the given test, waits until find returns a match, then finds it again to
     * click it; the idle afterwards runs the click's posted work before the next label is looked
     * up.
     */
    private static void tap(Predicate<View> test) throws Exception {
        Predicate<View> shown = view -> view.isShown() && test.test(view);
        StandinCarrier.awaitTrue(() -> find(StandinCarrier.window, shown) != null);
        find(StandinCarrier.window, shown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
