package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.uber.freightui.core.base.CarouselView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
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

/**
 * Home's feed failing and pulled again; Home's saved-loads carousel and info card, the earnings' documents card and
 * Find's wider-radius card, each tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FeedCardsWalkTest {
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

    /**
     * Builds a name-based (type 3) UUID from the place name, so the same place always yields the
     * same id. The posts below send it as the waypoint and facility id.
     */
    private static String waypoint(String place) {
        return UUID.nameUUIDFromBytes(place.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** The shown carousel holding the text, or null. */
    private static View carousel(String text) {
        // Only shown carousels count, so a carousel kept in the hierarchy but hidden does not
        // match.
        return find(StandinCarrier.window, view -> view instanceof CarouselView && view.isShown() && findByText(view, text) != null);
    }

    @Test
    public void failedHomeFeedShowsTheErrorUntilPulled() throws Exception {
        backend.addAccount("hal", "secret");
        // The Home feed is behind this flag; without it Home would not show the feed tested here.
        backend.setFeatureFlag("homeFeedFlag", true);
        backend.addJob("5d2c7e11-9999-4a0b-8c3d-2f5e00000081", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // While this is on, the account's feeds fail, so Home's first load shows the error.
        backend.failFeeds("hal", true);
        StandinCarrier.launch("hal");
        awaitTrue(() -> screens(StandinCarrier.root).contains("HomeRouter") && shown("Something went wrong") != null);
        // The feeds are restored before the refresh, or the pull would fail again and the error
        // would stay.
        backend.failFeeds("hal", false);
        View home = find(StandinCarrier.window, view -> view.isShown() && view.getClass().getSimpleName().equals("HomeView"));
        SwipeRefreshLayout pull = (SwipeRefreshLayout) find(home, view -> view instanceof SwipeRefreshLayout);
        // The refresh listener is read from SwipeRefreshLayout's private field and called
        // directly. This does what a finished pull does, without simulating a drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // Waiting for isRefreshing() to end checks that the spinner stops once the reload
        // succeeds.
        awaitTrue(() -> shown("Something went wrong") == null && shown("Memphis, TN") != null && !pull.isRefreshing());
    }

    @Test
    public void homeCarouselOfSavedLoadsUnsavesAndOpensThem() throws Exception {
        String booked = "5d2c7e11-9999-4a0b-8c3d-2f5e00000082";
        String[] saved = {"5d2c7e11-9999-4a0b-8c3d-2f5e00000083", "5d2c7e11-9999-4a0b-8c3d-2f5e00000084"};
        backend.addAccount("sal", "secret");
        backend.setFeatureFlag("homeFeedFlag", true);
        backend.addJob(booked, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        backend.addJob(saved[0], "Memphis, TN", 35.15, -90.05, "Atlanta, GA", 33.75, -84.39, 180000, 30000);
        backend.addJob(saved[1], "Memphis, TN", 35.15, -90.05, "Nashville, TN", 36.16, -86.78, 90000, 20000);
        JsonObject tokens = StandinCarrier.signIn("sal");
        // The booked job drops off in Memphis, and both saved jobs pick up there, so Home offers
        // them as reloads.
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + booked + "\"}}");
        for (String job : saved) {
            post(tokens, FreightBackend.UPDATE_PRODUCT_SAVE_STATE_PATH, "{\"product\":{\"productUUID\":\"" + job
                    + "\"},\"productSaveState\":\"SAVED\"}");
        }
        StandinCarrier.launch("sal");
        // Both saved loads are counted, and the Atlanta one is in a carousel before the test
        // unsaves it.
        awaitTrue(() -> shown("Reloads from Memphis, TN") != null && shown("2 saved loads still open") != null
                && carousel("Atlanta, GA") != null);
        // The Atlanta card's heart unsaves it: Home reloads with only the Nashville load in the carousel.
        find(carousel("Atlanta, GA"), view -> view.getId() == R.id.bookmark_icon && view.isShown()).performClick();
        // The back end must show the unsave, and the screen must reload to a count of 1 with only
        // the Nashville card left.
        awaitTrue(() -> !backend.isSaved("sal", saved[0]) && shown("1 saved load still open") != null
                && carousel("Nashville, TN") != null && carousel("Atlanta, GA") == null);
        View card = findByText(carousel("Nashville, TN"), "Nashville, TN");
        // The card's text is not clickable, so the loop climbs to the clickable card.
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        card.performClick();
        // The Nashville job's amount of 90000 is shown as "Book for $900" on its details.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Book for $900") != null);
    }

    @Test
    public void earningsDocumentsCardUploadsTheLumperReceipt() throws Exception {
        String uuid = "7a1e0c55-2222-4d2a-9b3c-5e6f00000085";
        backend.addAccount("lu", "secret");
        backend.addJob(uuid, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        JsonObject tokens = StandinCarrier.signIn("lu");
        // The JSON object is left open so each post can append its own fields and close it.
        String job = "{\"jobUUID\":\"" + uuid + "\"";
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + uuid + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, job + "}");
        // A lumper request at the drop-off makes a lumper receipt one of the job's expected
        // documents.
        post(tokens, FreightBackend.REQUEST_LUMPER_PATH, job + ",\"waypointUUID\":\"" + waypoint("Houston, TX")
                + "\",\"businessFacilityUUID\":\"" + waypoint("Houston, TX")
                + "\",\"serviceRate\":{\"amountE5\":5000000},\"taxID\":\"12-3456789\"}");
        // Arrive and leave the pickup, then arrive at the drop-off, in that order, before the
        // delivery can be completed.
        for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Fort Worth, TX"},
                {FreightBackend.LEAVE_WAYPOINT_PATH, "Fort Worth, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Houston, TX"}}) {
            post(tokens, step[0], job + ",\"waypointUUID\":\"" + waypoint(step[1]) + "\"}");
        }
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, job + "}");
        // Proof of delivery is uploaded here, so the documents card shows it as in review and only
        // the lumper receipt as missing.
        post(tokens, FreightBackend.UPLOAD_DOCUMENT_PATH, "{\"type\":\"PROOF_OF_DELIVERY\",\"loadUUID\":\"" + uuid
                + "\",\"documentChunksBase64\":[\"AAAA\"]}");
        // Camera permission is granted before launch, so the capture screen opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StandinCarrier.launch("lu");
        tab("Booked");
        awaitTrue(() -> shown("Past") != null);
        tap("Past");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> shown("See earnings") != null);
        tap("See earnings");
        awaitTrue(() -> shown("Documents") != null);
        // Scrolling far down the list that holds "Documents" brings the documents rows into view.
        find(StandinCarrier.window, view -> view instanceof RecyclerView && view.isShown() && findByText(view, "Documents") != null)
                .scrollBy(0, 10_000);
        awaitTrue(() -> shown("Proof of delivery") != null && shown("In review") != null && shown("Lumper receipt") != null
                && shown("Missing") != null);
        // The shown action button is the one on the missing lumper receipt row.
        find(StandinCarrier.window, view -> view.getId() == R.id.document_action_button && view.isShown()).performClick();
        awaitTrue(() -> find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.camera_overlay_attach_button) != null);
        find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.camera_overlay_attach_button).performClick();
        // Runs the queued main-thread work so the picker activity has been started before it is
        // read back.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(StandinCarrier.activity).getNextStartedActivityForResult().intent;
        File image = new File(StandinCarrier.activity.getFilesDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 20×20 JPEG is written, so the picked file decodes as an image.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Returns the file as the picker's result, as if the user had chosen it.
        shadowOf(StandinCarrier.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        awaitTrue(() -> find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.review_submit_button_view) != null);
        find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.review_submit_button_view).performClick();
        awaitTrue(() -> shown("Submit this document?") != null);
        tap("Submit");
        // The upload closes and the earnings reload: the receipt is in review, nothing is missing.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("DocumentUploadRouter") && shown("Missing") == null
                && shown("Lumper receipt") != null);
    }

    @Test
    public void findsWiderRadiusCardSearchesFartherOut() throws Exception {
        backend.addAccount("wr", "secret");
        backend.addJob("0b7e3f9c-7777-4c1e-9a51-6a1f3e2d0086", "San Antonio, TX", 29.42, -98.49, "Houston, TX", 29.76, -95.37,
                120050, 30000);
        StandinCarrier.launch("wr");
        // The only job picks up in San Antonio, outside the default radius, so Find offers the
        // wider-radius card instead of the load.
        awaitTrue(() -> shown("1 load picks up a little farther out") != null);
        tap("Search within 400 mi");
        awaitTrue(() -> shown("San Antonio, TX") != null && shown("1 load picks up a little farther out") == null
                && shown("Near you 400 mi ➞ Anywhere ") != null);
    }
}
