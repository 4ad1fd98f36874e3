/*
 * A single Robolectric test uses direct backend posts to take a job through booking, dispatch,
 * arrival and departure at Dallas, TX, arrival at Memphis, TN, delivery, and a proof-of-delivery
 * upload. It then launches the app as the driver. In Booked > Past it rates the Memphis, TN
 * drop-off at four stars, submits, and closes the thanks. prompts() then asks the backend for the
 * job's feedback prompts and expects an empty list.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RatingBar;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A delivered job whose documents were sent offers its drop-off's rating in Past: the stars, the questions they bring
 * and Submit send the feedback, the thanks close it, and the back end asks no more for that job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FacilityRatingAfterDeliveryTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * Used both by the class setup and by the test; the waypoint ids in the posts come from
     * stop().
     */
    private static final String JOB = "0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002";

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // The account and the job are created once in @BeforeClass, not for each test.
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
    public void deliveredJobsFacilityIsRatedOnce() throws Exception {
        JsonObject tokens = StandinCarrier.signIn("driver");
        // The opening of a JSON object, left unclosed so that each post appends its own fields and
        // the closing brace.
        String job = "{\"jobUUID\":\"" + JOB + "\"";
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + JOB + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, job + "}");
        // Each waypoint is named by stop(), a name-based UUID of the place text, so Dallas, TX
        // gets the same id in the arrive post and in the leave post.
        post(tokens, FreightBackend.ARRIVE_AT_WAYPOINT_PATH, job + ",\"waypointUUID\":\"" + stop("Dallas, TX") + "\"}");
        post(tokens, FreightBackend.LEAVE_WAYPOINT_PATH, job + ",\"waypointUUID\":\"" + stop("Dallas, TX") + "\"}");
        post(tokens, FreightBackend.ARRIVE_AT_WAYPOINT_PATH, job + ",\"waypointUUID\":\"" + stop("Memphis, TN") + "\"}");
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, job + "}");
        // Sent before launch, so Past already holds the delivered job with its document uploaded.
        post(tokens, FreightBackend.UPLOAD_DOCUMENT_PATH, "{\"type\":\"PROOF_OF_DELIVERY\",\"loadUUID\":\"" + JOB
                + "\",\"documentChunksBase64\":[\"AAAA\"]}");

        StandinCarrier.launch("driver");
        tab("Booked");
        awaitTrue(() -> shown("Past") != null);
        tap("Past");
        awaitTrue(() -> shown("Rate Memphis, TN") != null);
        tap("Rate Memphis, TN");
        // Both the title and a shown RatingBar must be present before setRating is called on the
        // bar.
        awaitTrue(() -> shown("How was Memphis, TN?") != null && visibleBar() != null);
        // setRating(4) sets the stars directly, without a touch; the Very good label, the question
        // and Submit are then awaited.
        visibleBar().setRating(4);
        awaitTrue(() -> shown("Very good") != null && shown("What went well?") != null && shown("Submit") != null);
        tap("Submit");
        awaitTrue(() -> shown("Thanks for your feedback") != null);
        tap("Done");
        // After Done, the job's Past row (Dallas, TX) remains, but its Rate Memphis, TN entry is
        // gone.
        awaitTrue(() -> shown("Dallas, TX") != null && shown("Rate Memphis, TN") == null);
        // feedbackPrompts, printed by toString as [], is empty, so the backend holds no further
        // prompt for this job.
        assertEquals("[]", prompts(tokens).get("feedbackPrompts").toString());
    }

    private static RatingBar visibleBar() {
        // Only a shown RatingBar counts; the cast assumes find returns one.
        return (RatingBar) find(StandinCarrier.window, view -> view instanceof RatingBar && view.isShown());
    }

    private static String stop(String place) {
        // nameUUIDFromBytes gives a version 3 UUID that depends only on the bytes, so the same
        // place text always yields the same id.
        return UUID.nameUUIDFromBytes(place.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static JsonObject prompts(JsonObject tokens) throws Exception {
        // A facility feedback request that names the job by JOB.
        String body = "{\"request\":{\"feedbackRequest\":{\"facilityFeedbackRequest\":{\"jobUUID\":\"" + JOB + "\"}}}}";
        // The property's base URL is joined to the path without its first character, so the URL is
        // expected to end in a slash and the path to start with one; try-with-resources closes the
        // response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.FEEDBACK_PROMPTS_PATH.substring(1))
                .header("Authorization", "Bearer " + tokens.get("accessToken").getAsString())
                .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute()) {
            // The whole response body is parsed as one JSON object.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
