/*
 * Walks a booked job through its delivery proof in an app running under Robolectric against a
 * local FreightBackend. Before launch, the test books the job and moves it to arrival at the
 * drop-off with direct backend posts, and grants camera permission. Through the Booked tab it
 * opens the job and taps "Complete delivery", "Confirm" and "Done". The picker the attach button
 * starts is answered with a small JPEG written to the app's files. Review and submit then lead to
 * the earnings screen.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import backend.FreightBackend;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A booked job's last step from its details: the delivery's proof, picked from the gallery and sent, shows the earnings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DeliveryProofSubmitTest {

    private static final FreightBackend backend = new FreightBackend();
    private static final String JOB = "7a1e0c55-3636-4d2a-9b3c-5e6f00000361";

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
    public void proofSentFromTheDetailsShowsTheEarnings() throws Exception {
        backend.addAccount("driver", "secret");
        backend.addJob(JOB, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        JsonObject tokens = StandinCarrier.signIn("driver");
        String ofJob = "{\"jobUUID\":\"" + JOB + "\"";
        // Booking and dispatch go straight to the backend with the driver's tokens, so the app
        // starts with the job already under way.
        StandinCarrier.post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + JOB + "\"}}");
        StandinCarrier.post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, ofJob + "}");
        // The steps run in order: arrive at and leave the pickup, then arrive at the drop-off,
        // which is not left.
        for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Fort Worth, TX"},
                {FreightBackend.LEAVE_WAYPOINT_PATH, "Fort Worth, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Houston, TX"}}) {
            // Waypoint UUIDs are name-based UUIDs of the city text's UTF-8 bytes, so the same city
            // always gives the same UUID.
            StandinCarrier.post(tokens, step[0], ofJob + ",\"waypointUUID\":\""
                    + UUID.nameUUIDFromBytes(step[1].getBytes(StandardCharsets.UTF_8)) + "\"}");
        }
        // Camera permission is granted before launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StandinCarrier.launch("driver");
        StandinCarrier.tab("Booked");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        // Each label is awaited before it is tapped, since each tap brings up the next screen
        // asynchronously.
        for (String s : new String[] {"Complete delivery", "Confirm", "Done"}) {
            awaitTrue(() -> shown(s) != null);
            tap(s);
        }
        // The attach button is matched by id among shown views, then clicked once it appears.
        awaitTrue(() -> find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.camera_overlay_attach_button) != null);
        find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.camera_overlay_attach_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The attach click starts an activity for result; its intent is kept so the same request
        // can be answered.
        Intent pick = shadowOf(StandinCarrier.activity).getNextStartedActivityForResult().intent;
        File image = new File(StandinCarrier.activity.getFilesDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 20 by 20 bitmap compressed as a JPEG at quality 80 gives a real image file to
            // return.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // RESULT_OK with the file URI as data completes the pick that the app started.
        shadowOf(StandinCarrier.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        awaitTrue(() -> find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.review_submit_button_view) != null);
        find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.review_submit_button_view).performClick();
        // A confirmation prompt comes before the upload; Submit is tapped only once it shows.
        awaitTrue(() -> shown("Submit this document?") != null);
        tap("Submit");
        // The upload closes and, as from a stop's details or Past, the job's earnings show.
        awaitTrue(() -> screens(StandinCarrier.root).contains("MiviTraRouter")
                && shown("Earnings for Fort Worth, TX to Houston, TX") != null);
    }
}
