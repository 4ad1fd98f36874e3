/*
 * Drives one flow of the app under Robolectric, from sign-in to the carousel tip, against a local
 * FreightBackend. The test gets tokens from the backend with a password grant and hands them to
 * the log-out manager. It grants location and simulates a fix near Dallas, then launches
 * RootActivity with RxJava's computation scheduler routed to one TestScheduler. Time moves only
 * when the test moves it: the shared clock runs Rx timers and the main looper runs UI work, and
 * await steps both together. The backend lives for the whole class, while tearDown clears the
 * process-wide hooks each test installs.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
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
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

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
 * Signed in, on the Find tab of a fresh install: the first tap on "All filters" (after the carousel's start animation)
 * shows the carousel's one-time tip; "Got it" closes it and the filter screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FilterPillFirstTapTest {

    /**
     * Shared by every test in the class; started once in startBackend and stopped in stopBackend.
     */
    private static final FreightBackend backend = new FreightBackend();
    /**
     * Virtual time for everything the app schedules on Schedulers.computation() once the handler
     * below returns it; it moves only through advanceTimeBy.
     */
    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns the backend's base URL, which is kept in a system property and read back
        // below to build the token request.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Clearing the property keeps a stopped server's address from reaching a later test class
        // in the same JVM.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        Logger.setSink(null);
        // Drops the computation-scheduler handler, so the next test's Schedulers.computation() is
        // no longer this class's clock.
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        // Picasso keeps its singleton in a static field; nulling it by reflection lets the next
        // test's fresh Application build its own instead of reusing one made for this test.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void firstAllFiltersTapShowsTheTipThenTheFilterScreen() throws Exception {
        backend.addAccount("driver", "secret");
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", "driver");
        grant.addProperty("password", "secret");
        JsonObject tokens;
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            // If accessToken, userUUID, refreshToken or expiresIn is missing, get() returns null
            // and the calls below fail with a NullPointerException.
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // The same access token and user id go into the realtime wrappers and into OAuthTokens,
        // together with the refresh token and expiry from the grant response.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Permissions are granted and both providers enabled before the fix is simulated, so the
        // app starts with location on and a reading at 32.80, -96.85 with 10 m accuracy, stamped
        // now.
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
        dallas.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(dallas);

        // Must come before buildActivity: the handler is applied on each Schedulers.computation()
        // call, so every computation scheduler the activity fetches from then on is this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Launch gets 10 s of Rx time first, then 10 s of main-looper time, so UI work posted by
        // timers due in that window also runs.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        // The pills come without the Rx clock moving, so the carousel's start animation (1 s ticks on it) finds them there.
        await(false, () -> screens(root).contains("MainRouter") && findByText(window, "All filters") != null);
        View pill = findByText(window, "All filters");
        // Counts how often the pill leaves the window, to show below that the start animation
        // recycled it.
        AtomicInteger detaches = new AtomicInteger();
        pill.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View view) { }
            @Override public void onViewDetachedFromWindow(View view) { detaches.incrementAndGet(); }
        });
        // The start animation scrolls the pills off (into RecyclerView's view cache) and back.
        for (int i = 0; i < 3; i++) {
            // Three rounds of 1 s on both clocks play the animation's ticks one at a time, 3 s in
            // all.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // A detach count above zero shows the pill left the window at least once;
        // isAttachedToWindow shows the same view came back, so the tap below lands on a reattached
        // view.
        assertTrue(detaches.get() > 0 && pill.isAttachedToWindow());

        pill.performClick();
        // On this fresh install the first tap shows the one-time tip; "Got it" is looked up only
        // once the tip's title is found, since findByText gives null before then.
        await(false, () -> findByText(window, "Find the right loads faster") != null);
        findByText(window, "Got it").performClick();
        // With tick true each round moves the clock 1 s, so timers behind the tip's close and the
        // screen change can fire, for up to 100 s of Rx time.
        await(true, () -> screens(root).contains("FilterMenuRouter"));
        // Prints the router names reached, for the test log.
        System.out.println("Screens: " + screens(root));
    }

    /**
     * Checks the condition before each round, so one already true returns at once. Each round
     * sleeps 100 ms so background threads such as HTTP calls to the backend can finish, moves the
     * clock by 1 s or 0, and runs the main looper's pending work. After 100 rounds, about 10 s of
     * wall time, assertTrue fails the test if the condition still does not hold.
     */
    private static void await(boolean tick, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(tick ? 1 : 0, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
