/*
 * One long Robolectric test signs in near Dallas and books the single seeded job from its details.
 * It walks the job through five status steps, each confirmed, then closes the completion prompts,
 * backs out of the job's details, and finds the job listed under Past. launchSignedIn, tap and
 * awaitTrue drive it: a password grant over HTTP, a faked location, a TestScheduler for RxJava
 * computation work, and polling that advances that clock and idles the main looper. On failure,
 * awaitTrue reports every text on screen, and tearDown clears process-wide singletons after the
 * test.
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
import android.widget.TextView;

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

/** Signed in: a booked job is carried from its details through each step to delivery, then shows under Past. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class BookedJobToDeliveryTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * Virtual clock that advances only when the test moves it; awaitTrue and launchSignedIn are
     * the only places that do.
     */
    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        // The only job, so the first job card tapped is this one, and its 240000 is shown as
        // "$2,400".
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void bookedJobIsCarriedToDeliveryAndPast() throws Exception {
        RootActivity activity = launchSignedIn();
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        tap(window, view -> view.getClass().getSimpleName().equals("JobCardView"));
        tap(window, text("Book for $2,400"));
        tap(window, text("Book"));
        tap(window, text("OK"));

        // The details reload in place; each step asks to confirm, the details then offer the next.
        for (String s : new String[] {"Head to pickup", "Arrive at pickup", "Leave pickup", "Arrive at drop-off", "Complete delivery"}) {
            tap(window, text(s));
            tap(window, text("Confirm"));
        }
        // "Done" and then "Later" close the two prompts that follow completing delivery.
        tap(window, text("Done"));
        tap(window, text("Later"));
        // The job's and its drop-off's details (opened on arrival) say delivered.
        awaitTrue(() -> texts(window).matches(".*\\[Delivered]\\[Pickup].*\\[Drop-off: Memphis, TN]\\[Status]\\[Delivered].*"), window);
        // At most four Back presses, stopping as soon as no JobDetailsRouter remains. Each press
        // idles the looper so the router tree has changed before the next check.
        for (int i = 0; i < 4 && screens(root).contains("JobDetailsRouter"); i++) {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        awaitTrue(() -> !screens(root).contains("JobDetailsRouter"), window);

        // Past (under Booked, first shown now) lists the job in place of "No past jobs".
        tap(window, view -> view.isClickable() && view.getClass().getSimpleName().equals("BottomNavigationItemView")
                && find(view, text("Booked")) != null);
        tap(window, text("Past"));
        // Both must hold together: the Dallas job is shown and the empty-list message is gone.
        awaitTrue(() -> find(window, view -> view.isShown() && text("Dallas, TX").test(view)) != null
                && find(window, view -> view.isShown() && text("No past jobs").test(view)) == null, window);
    }

    private static Predicate<View> text(String text) {
        // contentEquals compares the shown CharSequence directly, so styled text matches without a
        // conversion to String.
        return view -> view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }

    private static RootActivity launchSignedIn() throws Exception {
        JsonObject grant = new JsonObject();
        for (String[] field : new String[][] {{"grant_type", "password"}, {"username", "driver"}, {"password", "secret"}}) {
            grant.addProperty(field[0], field[1]);
        }
        JsonObject tokens;
        // Posts the grant as JSON to the backend's token path and parses the whole response body
        // as a JSON object; the try block closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Permissions, providers and the Dallas fix are in place before the activity is built, so
        // the job search can use the location from the start.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = application.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLocationEnabled(true);
        Location dallas = new Location(LocationManager.GPS_PROVIDER);
        dallas.setLatitude(32.80);
        dallas.setLongitude(-96.85);
        dallas.setAccuracy(10);
        dallas.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(dallas);

        // Set before the activity is built, so every computation scheduler the app uses is the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    private static void tap(View window, Predicate<View> test) throws InterruptedException {
        Predicate<View> shown = view -> view.isShown() && test.test(view);
        awaitTrue(() -> find(window, shown) != null, window);
        // Searches again after waiting and clicks the first shown match, then idles so the click's
        // posted work runs.
        find(window, shown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitTrue(BooleanSupplier condition, View window) throws InterruptedException {
        // Up to 100 rounds of a 100 ms sleep, a 1 s clock step and a looper idle: about 10 s real
        // and 100 s virtual at most.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The joined screen text is the failure message, showing what was on screen when the wait
        // ran out.
        assertTrue(texts(window), condition.getAsBoolean());
    }
}
