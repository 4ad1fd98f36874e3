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
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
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

/** Signed in, jobs near the device: after a destination pick in the search menu, Show matches closes the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SearchMenuClosesAfterPickerTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * This clock is installed as RxJava's computation scheduler in launchSignedIn, so virtual time
     * moves only through advanceTimeBy calls in this class.
     */
    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns the base URL. The app and launchSignedIn both read it from this
        // property, so it has to be set before any request or activity is made.
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        // Both job origins (Fort Worth, Dallas) are near the simulated fix at 32.80, -96.85, so
        // the feed has nearby job cards to wait for.
        backend.addJob("0b7e3f9c-1111-4c1e-9a51-6a1f3e2d0001", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37,
                120000, 30000);
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        // This is the one place the "Hous" query can match; its label "Houston, TX" is the row the
        // test taps.
        backend.addPlace("houston", "Houston, TX, US", 29.76, -95.37, "city");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Clearing the property keeps later test classes from reading this back end's URL once it
        // is stopped.
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Logger, RxJava hooks, WorkManager and Picasso hold process-wide state that outlives the
        // application instance. Each is reset so the next test's FreightApplication starts without
        // it.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        // Picasso keeps its instance in a private static field, so reflection is the only way to
        // null it here.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void searchMenuClosesOnShowMatchesAfterAPick() throws Exception {
        var activity = launchSignedIn();
        var root = activity.getInteractor().getRouter();
        var window = activity.getWindow().getDecorView();
        // A shown JobCardView means the signed-in feed has loaded; opening the search bar before
        // that would act on an empty screen.
        awaitTrue(() -> find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")) != null);
        window.findViewById(R.id.search_bar_box).performClick();
        tap(window, view -> view.getId() == R.id.destination_search_button);
        // The query field appears only after the destination picker opens, so the test waits for
        // it before casting and typing.
        awaitTrue(() -> window.findViewById(R.id.search_query) != null);
        ((EditText) window.findViewById(R.id.search_query)).setText("Hous");

        // The feed's last page, rendered after a restart, asked for more: that reopened the menu.
        tap(window, view -> view.getClass().getSimpleName().equals("CompactIconTextItemWithSubtitleView")
                && findByText(view, "Houston, TX") != null);
        // The picker's router must be gone before the menu's primary button is tapped, so the tap
        // happens in the search menu itself.
        awaitTrue(() -> !screens(root).contains("KotlinLocationSearchRouter"));
        // The extra isEnabled check makes tap's wait last until the button becomes usable after
        // the pick.
        tap(window, view -> view.getId() == R.id.search_menu_primary_button && view.isEnabled());
        // Tracing the counter: the condition is false until its 21st call, so awaitTrue runs 20
        // rounds of sleep, one virtual second and a looper drain. That leaves time for any delayed
        // reopening of the menu before the assertions.
        int[] rounds = {0};
        awaitTrue(() -> ++rounds[0] > 20);
        // The "➞ Houston, TX" text shows that the picked destination is still applied after the
        // menu closes.
        assertTrue(texts(window), texts(window).contains("➞ Houston, TX"));
        // Both the router list and the view tree are checked, so a menu that is detached but still
        // drawn also fails.
        assertTrue(screens(root), !screens(root).contains("SearchMenuRouter")
                && find(window, view -> view.isShown() && view.getId() == R.id.search_menu_primary_button) == null);
    }

    /**
     * The order matters: tokens, then permissions and a location fix, then the clock, then the
     * activity. The app must start already signed in, with location, and on the test's scheduler.
     */
    private static RootActivity launchSignedIn() throws Exception {
        String grant = "{\"grant_type\":\"password\",\"username\":\"driver\",\"password\":\"secret\"}";
        // The path's first character is dropped before the path is appended to the base URL.
        Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant, MediaType.get("application/json"))).build()).execute();
        var tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        var access = tokens.get("accessToken").getAsString();
        var uuid = tokens.get("userUUID").getAsString();
        var application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // onAuthenticated stores the access token, the user UUID and the OAuth token set, so the
        // app starts on the signed-in flow.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Permission is granted before launch; without it the start shows the location step, as
        // SignInFromTheAppTest exercises.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        var locationManager = application.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setLocationEnabled(true);
        Location dallas = new Location(LocationManager.GPS_PROVIDER);
        dallas.setLatitude(32.80);
        dallas.setLongitude(-96.85);
        dallas.setAccuracy(10);
        // The fix is stamped with the current wall time, so it is as fresh as the test run.
        dallas.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(dallas);

        // The handler must be in place before buildActivity, or schedulers made during start-up
        // would use real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        var activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Ten virtual seconds followed by ten seconds of looper time let start-up timers and
        // posted work run before the UI is read.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    /**
     * tap waits up to awaitTrue's limit for a shown view that matches. It then clicks the first
     * match find returns and drains the looper so the click's effects land.
     */
    private static void tap(View window, Predicate<View> test) throws InterruptedException {
        Predicate<View> shown = view -> view.isShown() && test.test(view);
        awaitTrue(() -> find(window, shown) != null);
        find(window, shown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each round sleeps 100 ms of real time, so background threads such as HTTP calls can answer.
     * It then advances one virtual second and drains the looper. Over at most 100 rounds that is
     * about 10 s real and 100 s virtual, and the final assert fails if the condition still does
     * not hold.
     */
    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
