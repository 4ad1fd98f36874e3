/*
 * Drives the signed-in app under Robolectric against a local FreightBackend through two job flows:
 * opening a saved search's feed, and finishing a booked job so that Past offers its document
 * upload. Each test seeds the back end. start() then fetches tokens over HTTP, hands them to the
 * log-out manager, fakes a location and swaps in the virtual clock before launch() builds the root
 * activity. Every later step goes through tap, tapCard or awaitTrue, which poll the view tree
 * while advancing both the Rx clock and the main looper, so timed or posted work gets to show.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.work.impl.WorkManagerImpl;

import app.auth2.OAuthTokens;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import com.uber.rib.core.Router;
import com.zalrilix.presidio.freight.root.RootActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import logging.Logger;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Signed in, a saved search opens the jobs it matches now, and a job delivered without its documents offers them in Past. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class StandinFeedsTest {

    /**
     * One back end for the whole class, started and stopped by the class hooks; both tests add
     * their account and a job to this same instance.
     */
    private static final FreightBackend backend = new FreightBackend();
    /**
     * start() installs it as the computation scheduler, so Rx work there moves only when
     * advanceTimeBy is called, as launch() and awaitTrue do.
     */
    private static final TestScheduler clock = new TestScheduler();
    private Router<?> root;
    private RootActivity activity;
    private View window;

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns the base URL, and the token request in start() reads it back from this
        // property.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Clears static state that would otherwise carry into the next test: the logger sink, the
        // Rx plugin hooks (undoing the clock handler), the WorkManager delegate and, by reflection
        // on its private field, the Picasso singleton.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void savedSearchOpensItsMatchedJobs() throws Exception {
        backend.addAccount("driver", "secret");
        start();
        // A shown job card means the feed has loaded; the button is then found by id and clicked
        // without a wait.
        awaitTrue(() -> find(window, card(false)) != null);
        find(window, v -> v.getId() == R.id.hot_pocket_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap("Save search");
        // Saving makes the search appear under its route name, and this tap opens it.
        tap("Near you -> Anywhere");
        // The saved search's own feed: its name and the job it finds.
        awaitTrue(() -> screens(root).contains("SavedLaneResultsRouter")
                && texts(window).matches(".*\\[Near you -> Anywhere]\\[Edit route].*\\[\\$2,400].*\\[Memphis, TN].*"));
    }

    @Test
    public void pastJobWithoutDocumentsOffersTheirUpload() throws Exception {
        backend.addAccount("driver", "secret");
        start();
        tapCard(false);
        // Booking takes three taps in this order; tap waits for each label before clicking.
        for (String s : new String[] {"Book for $2,400", "Book", "OK"}) {
            tap(s);
        }
        // The booked job's details reload in place.
        for (String s : new String[] {"Head to pickup", "Arrive at pickup", "Leave pickup", "Arrive at drop-off",
                "Complete delivery"}) {
            // Each status step needs its own Confirm before the next label appears, so the pairs
            // run strictly in sequence.
            tap(s);
            tap("Confirm");
        }
        tap("Done");
        tap("Later");
        // Back is pressed until no job details screen is attached, and the looper is drained after
        // each press so the router change lands before the check repeats.
        while (screens(root).contains("JobDetailsRouter")) {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Past, under Booked, first shown now, lists the delivered job.
        find(window, view -> view.getClass().getSimpleName().equals("BottomNavigationItemView")
                && find(view, label -> label instanceof android.widget.TextView && "Booked".contentEquals(((android.widget.TextView) label).getText())) != null).performClick();
        // Past sits under Booked, so it is only reached after the bottom navigation item labelled
        // Booked above has been clicked.
        tap("Past");
        tap("Upload documents");
        awaitTrue(() -> screens(root).contains("DocumentUploadRouter"));
    }

    /** A shown job card (booked: one in the carrier's jobs). */
    private Predicate<View> card(boolean booked) {
        // isShown excludes cards under a hidden ancestor. The MyJobsRouter check ignores v, so
        // with booked set it gates every view at once on whether that screen is attached.
        return v -> v.isShown() && v.getClass().getSimpleName().equals("JobCardView")
                && (!booked || screens(root).contains("MyJobsRouter"));
    }

    private void tapCard(boolean booked) throws InterruptedException {
        // The wait keeps no result, so the card is found again; no idle runs between the two
        // searches, so they see the same tree.
        awaitTrue(() -> find(window, card(booked)) != null);
        find(window, card(booked)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() throws Exception {
        // A random id per call keeps this job distinct from any that an earlier test added to the
        // shared back end.
        backend.addJob(java.util.UUID.randomUUID().toString(), "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", "driver");
        grant.addProperty("password", "secret");
        JsonObject tokens;
        // substring(1) drops TOKEN_PATH's first character before it is joined to the base URL;
        // try-with-resources closes the response once its body is parsed.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // Signs the app in directly with the fetched tokens, so no login screen is driven; the
        // returned state on the line above is discarded.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = application.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setLocationEnabled(true);
        // A GPS fix at latitude 32.80, longitude -96.85 with 10 m accuracy, stamped with the
        // current wall-clock time.
        Location dallas = new Location(LocationManager.GPS_PROVIDER);
        dallas.setLatitude(32.80);
        dallas.setLongitude(-96.85);
        dallas.setAccuracy(10);
        dallas.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(dallas);
        // From here, computation-scheduler work runs on the virtual clock; RxJavaPlugins.reset in
        // tearDown undoes this.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        launch();
        awaitTrue(() -> screens(root).contains("MainRouter"));
    }

    private void launch() {
        activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Ten virtual seconds on the Rx clock and ten on the main looper let timed startup work
        // run before the router and decor view are read.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        root = activity.getInteractor().getRouter();
        window = activity.getWindow().getDecorView();
    }

    private View shown(String text) {
        return FreightLaunchTest.findByText(window, text);
    }

    private void tap(String text) throws InterruptedException {
        awaitTrue(() -> shown(text) != null);
        View view = shown(text);
        // The text often sits inside a container that takes the click, so the search climbs to the
        // first clickable ancestor, or uses the view itself when it is clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds. Each sleeps 100 ms of real time for threads the virtual clock doesn't
        // drive, moves the clock one second and drains the main looper, so at most about 10 s real
        // and 100 s virtual pass.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more, and on failure the message gives the attached
        // screens and the on-screen texts.
        assertTrue(screens(root) + "\n" + texts(window), condition.getAsBoolean());
    }
}
