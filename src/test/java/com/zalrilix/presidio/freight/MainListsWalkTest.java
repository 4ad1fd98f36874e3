/*
 * Exercises the main screen's lists and nearby flows against the backend shared by the class.
 * These include feeds that fail and recover on a pull, survey and store-rating prompts, and a
 * dispatcher's delivery message. They also include document upload from Past, facility waits, an
 * education deep link and Find's paging. Helpers stand in for gestures: pull calls a
 * SwipeRefreshLayout's listener, link calls onNewIntent, deliver posts a driver's trip straight to
 * the backend, and rate brings up a survey and sets its stars. Each test signs in as a user of its
 * own.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.zalrilix.freight_bar_chart.WaitTimeBarChartView;
import com.zalrilix.freight_ui.compact_feed_card.CompactFeedCardView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main screen's lists failing to load and pulled again, a survey closed, the store rating's Rate now, a driver's
 * delivery message offering a reload to review, a document submitted from Past, a facility's hourly waits, the
 * education link and Find's next page failing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class MainListsWalkTest {
    private static final FreightBackend backend = new FreightBackend();
    /**
     * The error text every list shows when its feed fails; tests wait on it or count it.
     */
    private static final String ERROR = "Something went wrong";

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

    /** Pulls the list (its pull-to-refresh) inside the shown view of the class named. */
    private static void pull(String viewClass) throws Exception {
        // The list is found by the simple class name of a shown view, and its SwipeRefreshLayout
        // is then searched for inside it.
        View list = find(StandinCarrier.window, view -> view.isShown() && view.getClass().getSimpleName().equals(viewClass));
        SwipeRefreshLayout pull = (SwipeRefreshLayout) find(list, view -> view instanceof SwipeRefreshLayout);
        // The refresh listener sits in the private mListener field. Calling its onRefresh directly
        // runs the refresh a pull would start, without any gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    private static int count(View view, String text) {
        // Counts shown TextViews whose text equals the given text exactly, recursing through every
        // child. Two lists each showing the error give 2.
        int n = view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    @Test
    public void failedListsShowTheErrorUntilPulled() throws Exception {
        backend.addAccount("eve", "secret");
        backend.setDriverPermissions("eve", true, true);
        backend.addJob("5d2c7e11-3333-4a0b-8c3d-2f5e00000051", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // Feeds fail for eve from before launch, so Find's first load already shows the error.
        backend.failFeeds("eve", true);
        StandinCarrier.launch("eve");
        tab("Find");
        awaitTrue(() -> shown(ERROR) != null);
        // Feeds are restored before the pull, so the reload succeeds and a job card replaces the
        // error.
        backend.failFeeds("eve", false);
        pull("JobsListView");
        awaitTrue(() -> shown(ERROR) == null && find(StandinCarrier.window, view -> view.isShown()
                && view.getClass().getSimpleName().equals("JobCardView")) != null);

        // Booked's two lists both fail; each comes back when pulled.
        backend.failFeeds("eve", true);
        tab("Booked");
        // Both lists show the error at the same time, hence the count of 2.
        awaitTrue(() -> count(StandinCarrier.window, ERROR) == 2);
        backend.failFeeds("eve", false);
        pull("ActiveJobsView");
        // Pulling Active clears only its own error, and Past's error still shows, leaving one.
        awaitTrue(() -> count(StandinCarrier.window, ERROR) == 1);
        tap("Past");
        // Past is pulled on its own, and with nothing delivered it lands on its empty text instead
        // of the error.
        pull("DravaLioView");
        awaitTrue(() -> shown("No past jobs") != null && shown(ERROR) == null);

        backend.failFeeds("eve", true);
        tab("Pending");
        awaitTrue(() -> shown(ERROR) != null);
        backend.failFeeds("eve", false);
        pull("PendingOffersView");
        // Pending recovers the same way and lands on its empty text.
        awaitTrue(() -> shown("No pending offers") != null && shown(ERROR) == null);
    }

    private static void rate(String user, float stars) throws Exception {
        backend.addAccount(user, "secret");
        // The launch survey is added before the app starts, so it shows right after launch.
        backend.addSurvey(user, "LAUNCH", "How was your week?", "Rate the app", "Not now");
        StandinCarrier.launch(user);
        awaitTrue(() -> shown("How was your week?") != null);
        ((RatingBar) find(StandinCarrier.window, view -> view instanceof RatingBar && view.isShown())).setRating(stars);
        awaitTrue(() -> shown("Tell us more") != null);
    }

    @Test
    public void surveyCrossClosesIt() throws Exception {
        rate("cy", 3f);
        View survey = find(StandinCarrier.window, view -> view.isShown() && view.getClass().getSimpleName().equals("SurveysView"));
        // The navigation icon is searched for only inside SurveysView, so an icon from another
        // screen is never clicked.
        find(survey, view -> view.getId() == R.id.navigation_icon && view.isShown()).performClick();
        awaitTrue(() -> !screens(StandinCarrier.root).contains("SurveysRouter") && shown("Tell us more") == null);
    }

    @Test
    public void surveyTagsFollowTheStars() throws Exception {
        rate("tg", 2f);
        // At two stars the question is what could be better, with Getting paid among its tags.
        awaitTrue(() -> shown("What could be better?") != null && shown("Getting paid") != null);
        shown("Getting paid").performClick();
        // The tag is a Checkable and must turn checked when clicked.
        awaitTrue(() -> ((Checkable) shown("Getting paid")).isChecked());
        // Five stars given on the page ask the other question.
        View survey = find(StandinCarrier.window, view -> view.isShown() && view.getClass().getSimpleName().equals("SurveysView"));
        RatingBar stars = (RatingBar) find(survey, view -> view instanceof RatingBar);
        stars.setRating(5f);
        // setRating alone does not report the change as made by the user, so the listener is
        // called by hand with fromUser true.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5f, true);
        // At five stars the question changes, and the Getting paid tag still shows.
        awaitTrue(() -> shown("What went well?") != null && shown("Getting paid") != null);
        tap("Submit");
        awaitTrue(() -> !screens(StandinCarrier.root).contains("SurveysRouter"));
    }

    @Test
    public void storeRatingRateNowOpensTheListing() throws Exception {
        rate("di", 5f);
        // Submitting five stars brings up the store rating dialog, whose positive button is Rate
        // now.
        tap("Submit");
        awaitTrue(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the button's click starts the activity before the intent queue
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(StandinCarrier.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent views the URL held in the app's own freight_play_store_url string.
        assertEquals(StandinCarrier.activity.getString(R.string.freight_play_store_url), store.getDataString());
    }

    /** The driver books the job and carries it to delivery, from Fort Worth to Houston. */
    private static void deliver(String driver, String job) throws Exception {
        // Adds the job itself, so each caller passes a job id not used before on the backend.
        backend.addJob(job, "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37, 120050, 30000);
        JsonObject tokens = StandinCarrier.signIn(driver);
        String ofJob = "{\"jobUUID\":\"" + job + "\"";
        StandinCarrier.post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + job + "\"}}");
        StandinCarrier.post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, ofJob + "}");
        // The trip is posted in travel order: arrive at Fort Worth, leave it, then arrive at
        // Houston. Each waypoint is named by a name-based UUID of its city text, which the same
        // text always reproduces.
        for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Fort Worth, TX"},
                {FreightBackend.LEAVE_WAYPOINT_PATH, "Fort Worth, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Houston, TX"}}) {
            StandinCarrier.post(tokens, step[0], ofJob + ",\"waypointUUID\":\""
                    + UUID.nameUUIDFromBytes(step[1].getBytes(StandardCharsets.UTF_8)) + "\"}");
        }
        // Completing the delivery comes last, after arrival at the final stop.
        StandinCarrier.post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, ofJob + "}");
    }

    @Test
    public void deliveryMessageOpensTheReloadOffer() throws Exception {
        String reload = "5d2c7e11-2222-4a0b-8c3d-2f5e00000042";
        backend.addAccount("boss", "secret", "Ana", "Ruiz", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("drv", "secret", "Bo", "Lee", "FREIGHT_DRIVER", false, "boss");
        backend.addJob(reload, "Pasadena, TX", 29.69, -95.21, "Dallas, TX", 32.78, -96.80, 90000, 20000);
        // The reload is offered to the dispatcher, boss, before the driver delivers.
        backend.addOffer("boss", reload, 60);
        deliver("drv", "5d2c7e11-1111-4a0b-8c3d-2f5e00000041");
        StandinCarrier.launch("boss");
        // Both texts come from the delivery message the dispatcher sees after launch.
        awaitTrue(() -> shown("Delivered to Houston, TX") != null && shown("Offer open") != null);
        // The first shown CompactFeedCardView in the window, the delivery message, is the one
        // clicked.
        find(StandinCarrier.window, view -> view instanceof CompactFeedCardView && view.isShown()).performClick();
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Offered") != null);
    }

    @Test
    public void documentSubmittedFromPastShowsTheEarnings() throws Exception {
        backend.addAccount("pat", "secret");
        // pat books and delivers the job on their own account, so the job ends up in pat's Past
        // list.
        deliver("pat", "5d2c7e11-1111-4a0b-8c3d-2f5e00000061");
        // Camera permission is granted before launch, ahead of the upload screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StandinCarrier.launch("pat");
        tab("Booked");
        awaitTrue(() -> shown("Past") != null);
        tap("Past");
        awaitTrue(() -> shown("Upload documents") != null);
        tap("Upload documents");
        awaitTrue(() -> find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.camera_overlay_attach_button) != null);
        find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.camera_overlay_attach_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The attach button starts a picker for a result, and its intent is kept so the picker can
        // be answered below.
        Intent pick = shadowOf(StandinCarrier.activity).getNextStartedActivityForResult().intent;
        File image = new File(StandinCarrier.activity.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a 20 by 20 JPEG at quality 80 into the app's files directory, so the picked
            // file is a readable image.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Answers the picker with RESULT_OK and the file's URI as data, as a chosen image would.
        shadowOf(StandinCarrier.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        awaitTrue(() -> find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.review_submit_button_view) != null);
        find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.review_submit_button_view).performClick();
        // Submitting from the review screen asks for confirmation before the upload goes through.
        awaitTrue(() -> shown("Submit this document?") != null);
        tap("Submit");
        // The upload closes; Past reloads (the card now asks for a rating) and the job's earnings show.
        awaitTrue(() -> screens(StandinCarrier.root).contains("MiviTraRouter") && shown("Upload documents") == null
                && shown("Earnings for Fort Worth, TX to Houston, TX") != null);
    }

    @Test
    public void facilityWithHourlyWaitsOnlyShowsThemOnHourly() throws Exception {
        String job = "7a1e0c55-4444-4d2a-9b3c-5e6f00000071";
        backend.addAccount("hw", "secret");
        backend.addJob(job, "Waco, TX", 31.55, -97.15, "Houston, TX", 29.76, -95.37, 120050, 30000);
        // Both waits leave the day argument null, the case the checks below rely on.
        backend.addFacilityWait("Waco, TX", null, 8, 30);
        backend.addFacilityWait("Waco, TX", null, 14, 60);
        // The job is booked over HTTP before launch, so Booked lists it.
        StandinCarrier.post(StandinCarrier.signIn("hw"), FreightBackend.BOOK_OFFER_PATH,
                "{\"product\":{\"productUUID\":\"" + job + "\"}}");
        StandinCarrier.launch("hw");
        tab("Booked");
        awaitTrue(() -> shown("Houston, TX") != null);
        tap("Houston, TX");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Head to pickup") != null);
        // Pickup opens the pickup waypoint's details, where the typical wait section shows.
        tap("Pickup");
        // No wait tells its day: the daily no-data message shows first, the hourly chart once Hourly is tapped.
        awaitTrue(() -> shown("Typical wait") != null && shown("No waits by day recorded yet") != null
                && !((Checkable) shown("Hourly")).isChecked());
        tap("Hourly");
        awaitTrue(() -> ((Checkable) shown("Hourly")).isChecked() && shown("No waits by day recorded yet") == null
                && find(StandinCarrier.window, view -> view.isShown() && view instanceof WaitTimeBarChartView) != null);
    }

    private static void link(String url) throws Exception {
        // onNewIntent is protected in Activity, so it is called through reflection, and the call
        // still reaches the activity's override. The looper is drained afterwards so the work the
        // link posts runs.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void educationLinkShowsThePendingAgreement() throws Exception {
        backend.addAccount("ed", "secret");
        StandinCarrier.launch("ed");
        // The education entry is added after launch, just before the link arrives.
        backend.addEducation("ed", "TRACKING_DSA", "Share your location", "While on a load.", "I agree to share", "Agree");
        link("uberfreight://educationdetails?education-type=TRACKING_DSA");
        awaitTrue(() -> screens(StandinCarrier.root).contains("EducationDetailsRouter") && shown("Share your location") != null);
        tap("Agree");
        // Agreeing closes the education details.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("EducationDetailsRouter"));
    }

    @Test
    public void findsNextPageFailingTellsItAndLoadsOnTheNextScroll() throws Exception {
        backend.addAccount("lm", "secret");
        // Adds 25 jobs, with i running from 10 to 34, so the two-digit i always fills the id's
        // last group to the same length. Latitudes run from 32.80 to 33.04, and the last-but-one
        // argument runs from 110000 to 134000.
        for (int i = 10; i < 35; i++) {
            backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d01" + i, "Town " + i + ", TX", 32.7 + i * 0.01, -96.9,
                    "Memphis, TN", 35.15, -90.05, 100000 + i * 1000, 20000);
        }
        StandinCarrier.launch("lm");
        // The first page has drawn once a Memphis card shows.
        awaitTrue(() -> shown("Memphis, TN") != null);
        RecyclerView list = (RecyclerView) find(StandinCarrier.window, view -> view instanceof RecyclerView && view.isShown()
                && find(view, card -> card.getClass().getSimpleName().equals("JobCardView")) != null);
        // Item count of the first page, taken before any further page is asked for.
        int firstPage = list.getAdapter().getItemCount();
        backend.failFeeds("lm", true);
        // Scrolling far past the end asks for the next page while the feeds still fail.
        list.smoothScrollBy(0, 100_000);
        awaitTrue(() -> shown("Could not load more jobs. Try again.") != null);
        backend.failFeeds("lm", false);
        // Scrolling back 300 and idling two seconds lets the scroll settle before the end is
        // reached again.
        list.smoothScrollBy(0, -300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.smoothScrollBy(0, 100_000);
        // The next scroll to the end must load a new page: the item count passes the first page's,
        // and the error text is gone.
        awaitTrue(() -> list.getAdapter().getItemCount() > firstPage && shown("Could not load more jobs. Try again.") == null);
    }
}
