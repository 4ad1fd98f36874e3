/*
 * Two Robolectric tests against a class-wide FreightBackend seeded with one account, two jobs
 * picking up near Dallas, and one place. launchSignedIn gets tokens from the backend's token
 * endpoint over HTTP and hands them to the app's LogOutManager. It also grants location permission
 * and fakes a Dallas fix, routes RxJava computation work to a TestScheduler, and builds
 * RootActivity. The tests then drive the UI through tap and awaitTrue, which poll by advancing
 * that scheduler and idling the main looper. tearDown resets process-wide state after each test:
 * the logger sink, the Rx hooks, the WorkManager delegate and the Picasso singleton.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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

/**
 * From the launch, signed in on the back end with two jobs near the device: a booked job's card in the Booked tab
 * opens the job's details; the search menu's destination picker searches places as the carrier types and narrows the
 * job search to the place picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class BookedJobAndSearchPickerTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * Virtual clock: once installed as the computation scheduler, app work on it moves only when
     * the test calls advanceTimeBy, so delays and timers advance in fixed steps.
     */
    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        // Both jobs pick up close to the simulated fix. Only this one ends at the Houston place
        // added below, so narrowing the search to Houston keeps it and drops the Memphis job.
        backend.addJob("0b7e3f9c-1111-4c1e-9a51-6a1f3e2d0001", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37,
                120000, 30000);
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.addPlace("houston", "Houston, TX, US", 29.76, -95.37, "city");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Loggers, Rx hooks, WorkManager and Picasso hold static state that outlives one test's
        // activity in the same JVM, so each is cleared here.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        // Picasso's singleton field is private, so reflection nulls it; the next test then builds
        // a new instance rather than reusing the old one.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void bookedJobCardOpensItsDetails() throws Exception {
        RootActivity activity = launchSignedIn();
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        // Taps the first shown job card found, which opens that job's details.
        tap(window, view -> view.getClass().getSimpleName().equals("JobCardView"));
        // The Dallas job's 240000 is shown as "$2,400" on its booking footer.
        tap(window, view -> view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals("Book for $2,400"));
        // Not polled: the idle at the end of tap has already run the click, and the confirm sheet
        // with "Book" is expected to be up by then.
        findByText(window, "Book").performClick();
        awaitTrue(() -> findByText(window, "Job booked") != null);
        findByText(window, "OK").performClick();

        // The Booked tab lists the job; its card opens the booked job's details, without the footer that books it.
        tap(window, view -> view.getClass().getSimpleName().equals("BottomNavigationItemView")
                && find(view, label -> label instanceof android.widget.TextView && "Booked".contentEquals(((android.widget.TextView) label).getText())) != null);
        // Requiring MyJobsRouter ensures the card tapped belongs to the Booked tab, not to the
        // search list the test started from.
        tap(window, view -> view.getClass().getSimpleName().equals("JobCardView") && screens(root).contains("MyJobsRouter"));
        awaitTrue(() -> screens(root).contains("JobDetailsRouter") && findByText(window, "Pickup") != null);
        // The router tree is used as the failure message, so a wrong screen stack is visible in
        // the report.
        assertTrue(screens(root), screens(root).contains("MyJobsRouter > ActiveJobsRouter > JobCardRouter"));
        // texts(window) joins the screen's texts in brackets, so "[Pickup][Dallas, TX]" means the
        // pickup label directly followed by its city.
        assertTrue(texts(window), texts(window).contains("[Pickup][Dallas, TX]") && findByText(window, "Book for $2,400") == null);
    }

    @Test
    public void destinationPickerNarrowsTheSearch() throws Exception {
        RootActivity activity = launchSignedIn();
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        // Waiting for a job card means the first search has loaded before the search bar is
        // opened.
        awaitTrue(() -> find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")) != null);
        window.findViewById(R.id.search_bar_box).performClick();
        tap(window, view -> view.getId() == R.id.destination_search_button);
        awaitTrue(() -> window.findViewById(R.id.search_query) != null);
        ((EditText) window.findViewById(R.id.search_query)).setText("Hous");

        // The typed text goes to the back end's place search; picking its answer and showing the matches searches to it.
        tap(window, view -> view.getClass().getSimpleName().equals("CompactIconTextItemWithSubtitleView")
                && find(view, text -> text instanceof android.widget.TextView && ((android.widget.TextView) text).getText().toString().equals("Houston, TX")) != null);
        // Picking a place closes the location search, so its router leaving the tree confirms the
        // pick took effect.
        awaitTrue(() -> !screens(root).contains("KotlinLocationSearchRouter"));
        // Waiting also for isEnabled lets the button become active once a destination is set.
        tap(window, view -> view.getId() == R.id.search_menu_primary_button && view.isEnabled());
        // "➞ Houston, TX" is the destination now shown in the search bar; the bracket pair is the
        // remaining job's card.
        awaitTrue(() -> texts(window).contains("➞ Houston, TX") && texts(window).contains("[Fort Worth, TX][Houston, TX]"));
        assertTrue(texts(window), texts(window).contains("[Fort Worth, TX][Houston, TX]") && !texts(window).contains("Memphis, TN"));
    }

    /**
     * Signs in without the UI: it posts a password grant, passes the returned tokens to the app,
     * fakes location, and starts RootActivity with the virtual clock in place. Every step must
     * finish before the activity is built.
     */
    private static RootActivity launchSignedIn() throws Exception {
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", "driver");
        grant.addProperty("password", "secret");
        JsonObject tokens;
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        // accessToken, userUUID, refreshToken and expiresIn are read from the token response body;
        // if any is missing, the get() call returns null and the chained call fails.
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Permissions, providers and a fix are set before the activity starts, so the app finds a
        // usable location on its first look.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = application.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setLocationEnabled(true);
        Location dallas = new Location(LocationManager.GPS_PROVIDER);
        dallas.setLatitude(32.80);
        dallas.setLongitude(-96.85);
        dallas.setAccuracy(10);
        // Stamped with the current time, so the fix is recent at launch.
        dallas.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(dallas);

        // Installed before the activity is built, so every computation scheduler the app asks for
        // is this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Moves the virtual clock 10 s, then runs 10 s of main-looper work, so timed startup work
        // on both sides completes before the tests look at the screen.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    /** Waits for a shown view that passes the test, then taps it. */
    private static void tap(View window, Predicate<View> test) throws InterruptedException {
        Predicate<View> shown = view -> view.isShown() && test.test(view);
        awaitTrue(() -> find(window, shown) != null);
        // Searches again instead of reusing the result from the wait; the first match in view
        // order gets the click.
        find(window, shown).performClick();
        // Runs the work the click posted on the main looper before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds. Each round sleeps 100 ms of real time for network threads, moves the
        // virtual clock 1 s, and idles the looper. If the condition holds on the third check, two
        // rounds have run and the clock has moved 2 s.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the last round the condition is checked once more and asserted, so a timeout fails
        // the test here.
        assertTrue(condition.getAsBoolean());
    }
}
