/*
 * A single Robolectric test sets up two jobs that both end at Memphis, TN. DELIVERED is booked,
 * run through both stops, delivered, and given a four-star facility review reading Quick dock, all
 * through backend posts. BOOKED is booked afterwards and left open. Launched as the driver, the
 * app opens BOOKED from the Booked tab and follows its last Memphis, TN row to the waypoint
 * details and their review summary. Tapping the 4.0 rating there must lead to a reviews view that
 * lists the review.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.post;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.FreightBackend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A drop-off rated after an earlier delivery shows its reviews summary; tapped, it lists the reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FacilityReviewsWalkTest {

    private static final String DELIVERED = "8d2e3f40-5555-4a0b-8c3d-2f5e00000071";
    private static final String BOOKED = "8d2e3f40-5555-4a0b-8c3d-2f5e00000072";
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
    public void reviewsSummaryOpensTheReviews() throws Exception {
        backend.addAccount("driver", "secret");
        // Both jobs end at Memphis, TN with the same coordinates; the review posted for
        // DELIVERED's drop-off is what BOOKED's drop-off has to show.
        backend.addJob(DELIVERED, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        backend.addJob(BOOKED, "Fort Worth, TX", 32.75, -97.33, "Memphis, TN", 35.15, -90.05, 230000, 30000);
        JsonObject tokens = StandinCarrier.signIn("driver");
        String job = "{\"jobUUID\":\"" + DELIVERED + "\"";
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + DELIVERED + "\"}}");
        post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, job + "}");
        post(tokens, FreightBackend.ARRIVE_AT_WAYPOINT_PATH, job + ",\"waypointUUID\":\"" + uuid("Dallas, TX") + "\"}");
        post(tokens, FreightBackend.LEAVE_WAYPOINT_PATH, job + ",\"waypointUUID\":\"" + uuid("Dallas, TX") + "\"}");
        post(tokens, FreightBackend.ARRIVE_AT_WAYPOINT_PATH, job + ",\"waypointUUID\":\"" + uuid("Memphis, TN") + "\"}");
        post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, job + "}");
        // The facility and both questions are named by uuid() of fixed strings; the stars answer
        // is the string 4, which the summary later shows as 4.0.
        post(tokens, FreightBackend.SUBMIT_FEEDBACK_PATH, "{\"feedbackSubmissionRequest\":{\"facilityFeedbackAnswer\":"
                + job + ",\"businessFacilityUUID\":\"" + uuid("Memphis, TN") + "\",\"feedbackAnswerItems\":["
                + "{\"questionUUID\":\"" + uuid("facility-rating/stars") + "\",\"answerValue\":{\"answer\":\"4\"}},"
                + "{\"questionUUID\":\"" + uuid("facility-rating/text") + "\",\"answerValue\":{\"answer\":\"Quick dock\"}}]}}}");
        // BOOKED is booked last and stays undelivered; it is the job opened from Booked.
        post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + BOOKED + "\"}}");

        StandinCarrier.launch("driver");
        tab("Booked");
        awaitTrue(() -> shown("Fort Worth, TX") != null);
        tap("Fort Worth, TX");
        // last() returns the last shown TextView with this text in depth-first order, and that
        // match is taken as the drop-off row.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && last(StandinCarrier.window, "Memphis, TN") != null);
        View row = last(StandinCarrier.window, "Memphis, TN");
        // Climbs from the text to its nearest clickable ancestor, the row that takes the click;
        // this relies on such an ancestor existing.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The waypoint details must show the review text and the rating 4.0 that comes from the
        // answer 4.
        awaitTrue(() -> screens(StandinCarrier.root).contains("WaypointDetailsRouter") && shown("Quick dock") != null
                && shown("4.0") != null);
        tap("4.0");
        awaitTrue(() -> {
            // Looked up on every poll, since the reviews view may not exist yet; until it does,
            // the check stays false.
            View reviews = find(StandinCarrier.window, view -> view.getClass().getSimpleName().equals("FacilityReviewsView"));
            // The review must show its text and the job it came from, Load from Dallas, TX.
            return reviews != null && findByText(reviews, "Quick dock") != null
                    && findByText(reviews, "Load from Dallas, TX") != null;
        });
    }

    private static String uuid(String name) {
        // The same name-based UUID as the seeding posts use, so a given string always maps to one
        // id.
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static View last(View view, String text) {
        // A view matches when it is a shown TextView whose text equals the given string.
        View found = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? view : null;
        // Children are walked in order and each non-null match replaces the earlier one, so the
        // result is the last match in depth-first order, or null when there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = last(((ViewGroup) view).getChildAt(i), text);
            found = child != null ? child : found;
        }
        return found;
    }
}
