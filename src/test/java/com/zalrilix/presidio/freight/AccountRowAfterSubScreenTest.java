/*
 * Drives the whole app under Robolectric against a local FreightBackend, signs in with tokens from
 * its token endpoint, and opens Legal from the Account tab. It then goes back and taps Contact
 * support, checking that a row of the rebuilt Account list still opens its page. Each step waits
 * through awaitTrue, which moves the TestScheduler that replaces RxJava's computation scheduler
 * and idles the main looper, so a screen change is seen only after both clocks have run. Screens
 * are identified by the router class names from screens(root).
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.work.impl.WorkManagerImpl;

import app.auth2.OAuthTokens;

import backend.FreightBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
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
 * Signed in, the carrier opens the Account tab, opens Legal and comes back: the Account list is rebuilt on recycled row views,
 * and a row tapped then (Contact support) still opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class AccountRowAfterSubScreenTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * Static and shared, so the computation-scheduler handler and awaitTrue advance the same
     * clock.
     */
    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend address reaches the app through this property, set before the first test.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Process-wide hooks are reset after each test, so the next test starts without this one's
        // logger sink, Rx scheduler or WorkManager delegate.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        // Clearing Picasso's static singleton keeps the next test from reusing one bound to this
        // test's application.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void accountRowOpensItsPageAfterASubScreen() throws Exception {
        backend.addAccount("driver", "secret");
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", "driver");
        grant.addProperty("password", "secret");
        JsonObject tokens;
        // The token path loses its first character, so it joins the base URL without a doubled
        // slash; the password grant is posted as JSON.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // Hands the fetched tokens to the log-out manager as a finished sign-in, so the launch
        // below starts signed in.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Granted permissions, enabled providers and a simulated fix give location lookups a
        // position during launch.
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

        // Installed before the activity is built, so computation work scheduled during launch
        // waits on clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Advances Rx time, then looper time, by ten seconds each, so startup timers fire before
        // the main screen is awaited.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        awaitTrue(() -> screens(root).contains("MainRouter"));

        // The bottom bar's Account tab, then the Account list's Legal row and back.
        BottomNavigationView tabs = (BottomNavigationView) find(window, view -> view instanceof BottomNavigationView);
        // Selects the Account tab by its title; with no match, the Legal row is never found and
        // the tap times out.
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            MenuItem tab = tabs.getMenu().getItem(i);
            if ("Account".contentEquals(tab.getTitle())) {
                tabs.setSelectedItemId(tab.getItemId());
            }
        }
        tap(window, "Legal");
        // Back only once the legal screen is composed and shown; then each half is awaited on its own line.
        awaitTrue(() -> screens(root).contains("FreightLegalRouter")
                && find(window, view -> view instanceof ViewRootForTest && view.isShown()) != null);
        // Goes back through the activity, the way a system back press does.
        activity.onBackPressed();
        // The legal router has to detach before the list is searched again.
        awaitTrue(() -> !screens(root).contains("FreightLegalRouter"));
        // The Contact support row has to be back on screen in the rebuilt list.
        awaitTrue(() -> findByText(window, "Contact support") != null);

        tap(window, "Contact support");
        // Reaching the support router proves that the row, bound again after returning, still
        // handles its click.
        awaitTrue(() -> screens(root).contains("SupportWebViewRouter"));
        System.out.println("Screens: " + screens(root));
    }

    /**
     * Waits for the row's text, then walks up to the nearest clickable ancestor, because the label
     * is not the view that takes the click.
     */
    private static void tap(View window, String row) throws InterruptedException {
        awaitTrue(() -> findByText(window, row) != null);
        View view = findByText(window, row);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Checks first; otherwise runs up to 100 rounds, each sleeping 100 ms, advancing Rx time one
     * second and idling the looper, then asserts the condition with no message after about 10 s.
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
