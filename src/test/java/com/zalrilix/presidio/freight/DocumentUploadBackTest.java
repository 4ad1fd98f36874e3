/*
 * Walks a driver through booking and completing a job that has a trailer drop action, into the
 * proof-of-delivery upload. It then feeds the gallery a generated JPEG and presses back through
 * the upload's pages. Time is driven by hand: StandinCarrier's clock is advanced and the main
 * looper idled so the camera and image loading finish. The started gallery intent and its result
 * come through Robolectric's activity shadow. The backend is shared by the class and reached
 * through a system property.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import backend.FreightBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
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
 * A dropped trailer's "Done" opens the proof of delivery over the drop-off's page; back through two pages: from the
 * second page's camera back to the first page's review, from there to its camera, and from a camera with no page
 * kept out of the upload, back on the drop-off's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DocumentUploadBackTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * Matches only visible job cards, by class simple name, so cards that are in the tree but not
     * shown are skipped.
     */
    private static final Predicate<View> JOB_CARD = view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView");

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
    public void backStepsThroughThePagesAndLeaves() throws Exception {
        // Granted before launch because the flow ends on the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String job = "0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0093";
        backend.addJob(job, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        // With this action set, the job's last step is Drop trailer, which the step loop below
        // taps.
        backend.setTrailerAction(job, "completeTrailerDropAction");
        backend.addAccount("upl", "secret");
        StandinCarrier.launch("upl");
        awaitTrue(() -> find(StandinCarrier.window, JOB_CARD) != null);
        // Found again, since the wait above does not keep the view it matched.
        find(StandinCarrier.window, JOB_CARD).performClick();
        awaitTrue(() -> shown("Book for $2,400") != null);
        tap("Book for $2,400");
        tap("Book");
        awaitTrue(() -> shown("OK") != null);
        tap("OK");
        // Each step opens a confirmation, so the same wait, tap and Confirm sequence runs for all
        // five steps in this order.
        for (String step : new String[] {"Head to pickup", "Arrive at pickup", "Leave pickup", "Arrive at drop-off", "Drop trailer"}) {
            awaitTrue(() -> shown(step) != null);
            tap(step);
            awaitTrue(() -> shown("Confirm") != null);
            tap("Confirm");
        }
        awaitTrue(() -> shown("Delivery complete") != null);
        tap("Done");
        awaitTrue(() -> screens(StandinCarrier.root).contains("DocumentCameraCaptureRouter"));
        // The camera settles; its attach icon then starts the gallery, whose pick comes back as the activity's result.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            StandinCarrier.clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StandinCarrier.activity.findViewById(R.id.camera_overlay_attach_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent the attach click started, so the result below can be delivered against
        // it.
        Intent pick = shadowOf(StandinCarrier.activity).getNextStartedActivityForResult().intent;
        File image = new File(StandinCarrier.activity.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 20 by 20 bitmap compressed as JPEG at quality 80 gives a real image file for the
            // review to decode.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Delivers RESULT_OK with the file's URI as data, the shape of a gallery pick.
        shadowOf(StandinCarrier.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        awaitTrue(() -> screens(StandinCarrier.root).contains("DocumentReviewRouter"));
        // The review shows the picked page (Picasso reads a file's EXIF; its batches wait on the clock).
        ImageView page = StandinCarrier.activity.findViewById(R.id.documentreview_imageview);
        // Up to 50 rounds, each sleeping 100 ms and idling 300 ms of looper time, about 15 seconds
        // simulated and 5 seconds real; the loop stops as soon as the drawable is set.
        for (int i = 0; i < 50 && page.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertNotNull(page.getDrawable());
        // Adding a page returns to the camera, now labelled for the second page.
        StandinCarrier.activity.findViewById(R.id.review_add_page_button_view).performClick();
        awaitTrue(() -> screens(StandinCarrier.root).contains("DocumentCameraCaptureRouter") && shown("Page 2") != null);
        // Each back press must land on the named router in this order: the first page's review,
        // its camera, then the drop-off's waypoint details.
        for (String screen : new String[] {"DocumentReviewRouter", "DocumentCameraCaptureRouter", "WaypointDetailsRouter"}) {
            StandinCarrier.activity.onBackPressed();
            awaitTrue(() -> screens(StandinCarrier.root).contains(screen));
        }
        // Finally the upload router must be gone and the drop-off header shown.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("DocumentUploadRouter") && shown("Drop-off: Memphis, TN") != null);
    }
}
