/*
 * Feeds links to an app that is already running, then waits on router names and screen text. Two
 * jobs are added once for the class. Each test adds its own account and whatever messages, offers,
 * lanes or saved searches it needs, then launches and calls open. open invokes
 * Activity.onNewIntent by reflection with an ACTION_VIEW intent and idles the main looper. The
 * backend lives for the whole class, so each test uses a distinct user name. The saved-search test
 * creates its search with a direct OkHttp call carrying a bearer token, so the search's UUID is
 * known before the link is built.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByClass;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static com.zalrilix.presidio.freight.StandinCarrier.shown;
import static com.zalrilix.presidio.freight.StandinCarrier.tab;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;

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
 * Links handed to the running app reach their screens: a message in the drawer, a won bid's job, the Carrier tab, Pending, a lane's
 * details, a job's details with its reloads, the saved searches, the Find tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DeepLinkWorkflowsTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * The Dallas to Austin job, priced 90000; the won-bid test expects it to show "Book for $900".
     */
    private static final String JOB = "0b7e3f9c-1111-4c1e-9a51-6a1f3e2d0031";

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74, 90000, 30000);
        // Starts at 30.28, -97.75, a hundredth of a degree from the first job's Austin drop-off at
        // 30.27, -97.74.
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0032", "Austin, TX", 30.28, -97.75, "Houston, TX", 29.76, -95.37,
                120000, 30000);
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
     * Does not launch: StandinCarrier.activity must already be set by a launch before the
     * protected onNewIntent is invoked through reflection.
     */
    private static void open(String link) throws Exception {
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds the account and launches in one step; tests that add data between these steps call the
     * two parts themselves.
     */
    private static void launch(String user) throws Exception {
        backend.addAccount(user, "secret");
        StandinCarrier.launch(user);
    }

    @Test
    public void appMessageLinkTurnsTheDrawerToItsMessage() throws Exception {
        backend.addAccount("ada", "secret");
        backend.addAppMessage("ada", "First note", "one", "Got it");
        // Only the second message's UUID is kept, because its page, index 1 after the first note,
        // is the one the link must select.
        String second = backend.addAppMessage("ada", "Second note", "two", "Fine");
        StandinCarrier.launch("ada");
        awaitTrue(() -> shown("2 new messages") != null);
        // The pager inside the message drawer is found before the link is opened, so its current
        // item can then be polled.
        ViewPager pages = (ViewPager) find(findByClass(StandinCarrier.window, "MessageDrawerBottomSheet"),
                view -> view instanceof ViewPager);
        open("uberfreight://appMessage?appMessageUUID=" + second);
        awaitTrue(() -> pages.getCurrentItem() == 1);
    }

    @Test
    public void appMessageLinkOfAWonBidOpensItsJob() throws Exception {
        backend.addAccount("abe", "secret");
        // The message names JOB, so opening it should show JOB's details with its $900 price.
        String message = backend.addBidWonMessage("abe", JOB, "Your bid won", "View load");
        StandinCarrier.launch("abe");
        awaitTrue(() -> shown("Your bid won") != null);
        open("uberfreight://appMessage?appMessageUUID=" + message);
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter") && shown("Book for $900") != null);
    }

    @Test
    public void onboardingLinkOnlyOpensTheAppAndCarrierManagementTheCarrierTab() throws Exception {
        launch("bea");
        // The onboarding link only needs Find showing; the carrier-management link must then make
        // CarrierManagementRouter the last router in the tree.
        open("uberfreight://onboarding");
        awaitTrue(() -> shown("All filters") != null);
        open("uberfreight://carriermanagement");
        awaitTrue(() -> screens(StandinCarrier.root).endsWith("CarrierManagementRouter") && shown("Good standing") != null);
    }

    @Test
    public void pendingTabLinkSelectsPending() throws Exception {
        backend.addAccount("cy", "secret");
        backend.setDriverPermissions("cy", true, true);
        StandinCarrier.launch("cy");
        // The offer UUID returned by addOffer goes straight into the link.
        open("uberfreight://pendingtab?offerUUID=" + backend.addOffer("cy", JOB, 60));
        // All filters being gone shows that Pending replaced Find instead of opening beside it.
        awaitTrue(() -> screens(StandinCarrier.root).contains("PendingOffersRouter") && shown("Pending") != null
                && shown("All filters") == null);
    }

    @Test
    public void productDetailsLinkOpensALanesDetails() throws Exception {
        // Added in this test and addressed in the link by the same UUID.
        backend.addLane("0b7e3f9c-3333-4c1e-9a51-6a1f3e2d0033", "Dallas, TX", 32.78, -96.80, "Tulsa, OK", 36.15, -95.99,
                150000);
        launch("dee");
        open("uberfreight://productdetails?productUUID=0b7e3f9c-3333-4c1e-9a51-6a1f3e2d0033&productType=lane");
        awaitTrue(() -> screens(StandinCarrier.root).contains("DedicatedLaneActionRouter") && shown("Tulsa, OK") != null
                && shown("Place bid") != null);
    }

    @Test
    public void reloadsLinkOpensTheJobAndItsReloads() throws Exception {
        launch("eve");
        open("uberfreight://reloads?productUUID=" + JOB + "&productType=job");
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobDetailsRouter")
                && screens(StandinCarrier.root).contains("ReloadsListRouter") && shown("Reloads") != null);
    }

    @Test
    public void savedLaneLinkListsTheSavedSearches() throws Exception {
        launch("fay");
        // Tokens are fetched separately to authorize the direct HTTP call below.
        JsonObject tokens = StandinCarrier.signIn("fay");
        String search = "{\"request\":{\"savedSearch\":{\"name\":\"Dallas outbound\",\"isRecurring\":true,\"filters\":"
                + "{\"sourceFilter\":{\"type\":\"locationAnywhereFilter\",\"locationAnywhereFilter\":{}},"
                + "\"equipmentFilter\":{\"equipmentTypes\":[]}}}}}";
        String uuid;
        // try-with-resources closes the response after the created search's UUID is read from its
        // JSON body.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.CREATE_SAVED_SEARCH_PATH.substring(1))
                .header("Authorization", "Bearer " + tokens.get("accessToken").getAsString())
                .post(RequestBody.create(search, MediaType.get("application/json"))).build()).execute()) {
            uuid = JsonParser.parseString(response.body().string()).getAsJsonObject().get("savedSearchUUID").getAsString();
        }
        // Only the saved lane's UUID comes from the backend; notificationUUID is a fixed value.
        open("uberfreight://savedlane?savedLaneUUID=" + uuid + "&notificationUUID=n-1");
        // "Repeats weekly" reflects isRecurring being true in the posted search.
        awaitTrue(() -> screens(StandinCarrier.root).contains("SavedLanesRouter") && shown("Dallas outbound") != null
                && shown("Repeats weekly") != null);
    }

    @Test
    public void loadPackLinkReturnsToFind() throws Exception {
        launch("gus");
        // The Carrier tab is opened first, so the load-pack link has a screen to leave.
        tab("Carrier");
        awaitTrue(() -> shown("Good standing") != null);
        open("uberfreight://loadPack");
        // "Good standing" gone and "All filters" shown means Find replaced the Carrier tab.
        awaitTrue(() -> shown("All filters") != null && shown("Good standing") == null);
    }
}
