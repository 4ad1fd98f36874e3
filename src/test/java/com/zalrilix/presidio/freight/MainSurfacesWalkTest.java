/*
 * Drives the whole app through several main-screen flows against one local FreightBackend that is
 * shared by every test in the class. The class seeds the backend with accounts, jobs, messages,
 * parameters or booked history, then launches through StandinCarrier as one account. Each test
 * then taps or finds views and polls with awaitTrue until the expected text, router or dialog
 * shows. The backend starts once before the first test, and its URL is published in the
 * freight.backend.url system property until the last test ends. StandinCarrier.tearDown runs after
 * each test, so every test launches afresh.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static com.zalrilix.presidio.freight.StandinCarrier.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.zalrilix.freight_ui.compact_feed_card.CompactFeedCardView;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main screen's message drawer pages, Booked's support icon and Past's paging, Find's trailer pool sign-up, the
 * carousel, the force upgrade and signing out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class MainSurfacesWalkTest {
    /**
     * Static, so every test in the class seeds the same backend instance.
     */
    private static final FreightBackend backend = new FreightBackend();
    /**
     * Shared by the two tests whose feed cards open a job, so both cards point at the same seeded
     * load.
     */
    private static final String JOB = "5d2c7e11-9999-4a0b-8c3d-2f5e00000031";

    @BeforeClass
    public static void startBackend() throws Exception {
        // The URL returned by start() is set before any test launches and is cleared again in
        // stopBackend.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Closes what StandinCarrier opened for the test, so the next launch starts from a fresh
        // screen.
        StandinCarrier.tearDown();
    }

    /**
     * Clicks whichever shown CompactFeedCardView find returns. Hidden cards are skipped, so pages
     * kept offscreen are not tapped.
     */
    private static void tapCard() {
        find(StandinCarrier.window, view -> view instanceof CompactFeedCardView && view.isShown()).performClick();
    }

    @Test
    public void permissionChangeMessageIsDismissed() throws Exception {
        // The last argument links ana to bo. This lets bo's signed-in tokens update ana's driver
        // permissions through the posted request.
        backend.addAccount("bo", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        String ana = backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "bo");
        // canSeePrice false and canBookLoad true are expected back, word for word, as the
        // message's two clauses.
        StandinCarrier.post(StandinCarrier.signIn("bo"), FreightBackend.UPDATE_DRIVER_PERMISSIONS_PATH,
                "{\"userUUID\":\"" + ana + "\",\"driverPermissions\":{\"canSeePrice\":false,\"canBookLoad\":true}}");
        StandinCarrier.launch("ana");
        awaitTrue(() -> shown("Bo Lane changed what you can do: you don't see rates, you book loads.") != null);
        // The message is dismissed through its primary_button, and the wait below checks that its
        // title is no longer shown.
        find(StandinCarrier.window, view -> view.getId() == R.id.primary_button && view.isShown()).performClick();
        awaitTrue(() -> shown("Your permissions changed") == null);
    }

    @Test
    public void dispatchRequestCardOpensTheOffer() throws Exception {
        backend.addAccount("bo", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        backend.addAccount("ana", "secret", "Ana", "Ruiz", "FREIGHT_DRIVER", false, "bo");
        // The test expects the 240000 here to show as $2,400 on the offer screen below.
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        // The offer id that addOffer returns becomes the target of the dispatch request card shown
        // to ana.
        backend.addDispatchRequest("ana", backend.addOffer("bo", JOB, 60), "New load from Bo", "Bo offers a load", "Review");
        StandinCarrier.launch("ana");
        awaitTrue(() -> shown("New load from Bo") != null);
        tapCard();
        // Both the router name and the priced text must appear, so the wait ends only after the
        // offer screen has loaded its data.
        awaitTrue(() -> screens(StandinCarrier.root).contains("DecideOnOfferDispatchActionRouter")
                && shown("Your dispatcher offers you $2,400") != null);
    }

    @Test
    public void wonBidCardOpensTheJob() throws Exception {
        backend.addAccount("abe", "secret");
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        backend.addBidWonMessage("abe", JOB, "Your bid won", "View load");
        StandinCarrier.launch("abe");
        awaitTrue(() -> shown("Your bid won") != null);
        tapCard();
        // The same 240000 job amount is expected as the $2,400 booking price on the job details
        // screen.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Book for $2,400") != null);
    }

    @Test
    public void bookedTopBarOpensSupport() throws Exception {
        backend.addAccount("abe", "secret");
        StandinCarrier.launch("abe");
        tab("Booked");
        // The wait comes first, because the icon exists only once the Booked tab has drawn its top
        // bar.
        awaitTrue(() -> find(StandinCarrier.window, view -> view.getId() == R.id.menu_icon && view.isShown()) != null);
        find(StandinCarrier.window, view -> view.getId() == R.id.menu_icon && view.isShown()).performClick();
        awaitTrue(() -> screens(StandinCarrier.root).contains("SupportWebViewRouter"));
    }

    /**
     * Shared helper for the two survey tests. It seeds a LAUNCH survey, sets the stars directly on
     * the shown RatingBar, answers the follow-up with Submit, and waits until SurveysRouter and
     * the question are both gone.
     */
    private static void rateSurvey(float stars) throws Exception {
        backend.addAccount("abe", "secret");
        backend.addSurvey("abe", "LAUNCH", "How was your week?", "Rate the app", "Not now");
        StandinCarrier.launch("abe");
        awaitTrue(() -> shown("How was your week?") != null);
        ((RatingBar) find(StandinCarrier.window, view -> view instanceof RatingBar && view.isShown())).setRating(stars);
        // Both ratings used, 2 and 5, are expected to lead to this follow-up before the survey can
        // be submitted.
        awaitTrue(() -> shown("Tell us more") != null);
        tap("Submit");
        awaitTrue(() -> !screens(StandinCarrier.root).contains("SurveysRouter") && shown("How was your week?") == null);
    }

    @Test
    public void lowSurveyRatingAsksMoreAndSubmits() throws Exception {
        rateSurvey(2f);
        // A rating of 2 must end without any AlertDialog having been shown during the test.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);
    }

    @Test
    public void highSurveyRatingAsksForAStoreRating() throws Exception {
        rateSurvey(5f);
        // The rating prompt is a dialog of its own window.
        awaitTrue(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "Enjoying the app?".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
    }

    @Test
    public void carrierMessagesCarouselTurnsByItself() throws Exception {
        backend.addAccount("bo", "secret", "Bo", "Lane", "FREIGHT_DISPATCHER", true, null);
        // Two messages are seeded, so the pager has a second page to turn to.
        backend.addCarrierMessage("bo", "Fuel card savings", "Save on fuel", "Learn more", "uberfreight://fuel-card");
        backend.addCarrierMessage("bo", "Tire deals", "New tires", "See deals", "uberfreight://tires");
        // These three parameters are switched on before launch so the Carrier tab draws the
        // messages as a carousel.
        backend.setParameter("freight_mobile", "carrier_management_freight_display_messaging_card_tnkch8", true);
        backend.setParameter("eats_messaging_mobile", "eater_message_carousel_plugin_switch_tnkch8", true);
        backend.setParameter("eats_messaging_mobile", "eater_message_carousel_card_regular_plugin_switch_tnkch8", true);
        StandinCarrier.launch("bo");
        tab("Carrier");
        awaitTrue(() -> shown("Tire deals") != null);
        ViewPager pager = (ViewPager) find(StandinCarrier.window, view -> view instanceof ViewPager && view.isShown());
        // The pager starts on the first message, and the wait below passes only once it reaches
        // page 1 with no input from the test.
        assertTrue(pager.getCurrentItem() == 0);
        awaitTrue(() -> pager.getCurrentItem() == 1);
    }

    @Test
    public void forcedUpgradeCoversTheApp() throws Exception {
        backend.addAccount("abe", "secret");
        backend.setUpgradeType("FORCE_UPGRADE");
        // The finally clears the upgrade type even when the wait fails. Without it, later tests on
        // this shared backend would launch under a forced upgrade.
        try {
            StandinCarrier.launch("abe");
            awaitTrue(() -> screens(StandinCarrier.root).contains("ForceUpgradeRouter") && shown("Update required") != null);
        } finally {
            backend.setUpgradeType(null);
        }
    }

    @Test
    public void signOutLeavesTheMainScreen() throws Exception {
        backend.addAccount("abe", "secret");
        StandinCarrier.launch("abe");
        tab("Account");
        awaitTrue(() -> shown("Sign out") != null);
        tap("Sign out");
        awaitTrue(() -> shown("Sign out of the app?") != null);
        // The confirm is matched as a shown Button whose text is exactly Sign out, rather than by
        // tapping the text again.
        find(StandinCarrier.window, view -> view instanceof Button && view.isShown()
                && "Sign out".contentEquals(((TextView) view).getText())).performClick();
        // Passing means the MainRouter is no longer in the router tree after the confirm.
        awaitTrue(() -> !screens(StandinCarrier.root).contains("MainRouter"));
    }

    @Test
    public void trailerPoolSignUpClosesAndAgrees() throws Exception {
        backend.addAccount("tom", "secret");
        backend.addTrailerPool("POWERLOOP", "Pooled trailers", "Haul trailers from the pool", "https://example.com/pool",
                "You return the trailer to the yard.", "No trailer of your own needed");
        StandinCarrier.launch("tom");
        // The trailer pool's Sign up shows on launch without changing tabs.
        awaitTrue(() -> shown("Sign up") != null);
        tap("Sign up");
        awaitTrue(() -> shown("View agreement") != null);
        // The navigation icon must close the sign-up screen and return to Sign up, which is
        // checked before the agreement path is walked.
        find(StandinCarrier.window, view -> view.isShown() && view.getId() == R.id.navigation_icon).performClick();
        awaitTrue(() -> shown("View agreement") == null && shown("Sign up") != null);
        tap("Sign up");
        awaitTrue(() -> shown("View agreement") != null);
        tap("View agreement");
        awaitTrue(() -> shown("Agree") != null);
        tap("Agree");
        // Agreeing leads to an OK prompt, and only after OK does the screen close and show Email
        // sent.
        awaitTrue(() -> shown("OK") != null);
        tap("OK");
        awaitTrue(() -> shown("View agreement") == null && shown("Email sent") != null);
    }

    @Test
    public void pastListLoadsItsNextPageOnScroll() throws Exception {
        backend.addAccount("ana", "secret");
        // The tokens signed in here are reused for every post below. Each post moves one job
        // through booking, dispatch, its stops and delivery, so all 21 end up in ana's past list.
        JsonObject tokens = StandinCarrier.signIn("ana");
        for (int i = 0; i < 21; i++) {
            // i runs from 0 to 20, so %02d gives each job a distinct two-digit suffix, from 00 up
            // to 20.
            String uuid = String.format("7a1e0c55-2222-4d2a-9b3c-5e6f000001%02d", i);
            String job = "{\"jobUUID\":\"" + uuid + "\"";
            // Each job starts at Fort Worth and ends in Town i, so the list rows tell the jobs
            // apart. Town 20 is the newest and Town 0 the oldest.
            backend.addJob(uuid, "Fort Worth, TX", 32.75, -97.33, "Town " + i + ", TX", 29.76, -95.37, 120050, 30000);
            StandinCarrier.post(tokens, FreightBackend.BOOK_OFFER_PATH, "{\"product\":{\"productUUID\":\"" + uuid + "\"}}");
            StandinCarrier.post(tokens, FreightBackend.DISPATCH_DRIVER_PATH, job + "}");
            // The steps are arrive at pickup, leave pickup, then arrive at drop-off. Each stop is
            // addressed by the name-based UUID of its city name, taken from the UTF-8 bytes.
            for (String[] step : new String[][] {{FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Fort Worth, TX"},
                    {FreightBackend.LEAVE_WAYPOINT_PATH, "Fort Worth, TX"}, {FreightBackend.ARRIVE_AT_WAYPOINT_PATH, "Town " + i + ", TX"}}) {
                StandinCarrier.post(tokens, step[0], job + ",\"waypointUUID\":\""
                        + UUID.nameUUIDFromBytes(step[1].getBytes(StandardCharsets.UTF_8)) + "\"}");
            }
            // Completing delivery after the three waypoint steps is what moves the job into Past.
            StandinCarrier.post(tokens, FreightBackend.COMPLETE_DELIVERY_PATH, job + "}");
        }
        StandinCarrier.launch("ana");
        tab("Booked");
        awaitTrue(() -> shown("Past") != null);
        tap("Past");
        // Town 20 is the last job completed, so its row shows on the first page.
        awaitTrue(() -> shown("Town 20, TX") != null);
        RecyclerView list = (RecyclerView) find(StandinCarrier.window, view -> view.getId() == R.id.past_jobs_recycler_view);
        // The first page holds the 20 latest; scrolling down fetches the oldest.
        awaitTrue(() -> {
            // The scroll runs inside the condition, so each poll moves 400 more pixels down until
            // the oldest job's page arrives.
            list.scrollBy(0, 400);
            return shown("Town 0, TX") != null;
        });
    }
}
