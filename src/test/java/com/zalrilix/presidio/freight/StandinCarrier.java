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
import android.view.MenuItem;
import android.view.View;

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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the carrier tests on the back-end stand-in share: signing in, calling it, starting the app and reading it. */
final class StandinCarrier {
    /**
     * A single clock serves every test. Tests that install it themselves, instead of calling
     * launch, must use this same instance so that awaitTrue advances the scheduler the app runs
     * on.
     */
    static final TestScheduler clock = new TestScheduler();
    /**
     * These statics are not cleared by tearDown. A test that neither calls launch nor assigns them
     * would read the previous test's values.
     */
    static RootActivity activity;
    static ActivityController<RootActivity> controller;
    static Router<?> root;
    static View window;

    /** The cleanup every test starting FreightApplication needs. */
    static void tearDown() throws Exception {
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        // The field is private, so reflection nulls it; the next test's application can then set
        // up Picasso again.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    /** Signs the user in on the stand-in; answers its tokens. */
    static JsonObject signIn(String user) throws Exception {
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", user);
        grant.addProperty("password", "secret");
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            // The returned object is the token response as-is; callers read accessToken,
            // refreshToken, expiresIn and userUUID from it.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Sends the request (JSON) to the stand-in as the signed-in user's app would; fails unless answered 200. */
    static void post(JsonObject tokens, String path, String request) throws Exception {
        // The JSON is wrapped as {"request": ...} and sent with the bearer access token from the
        // given token set.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + path.substring(1))
                .header("Authorization", "Bearer " + tokens.get("accessToken").getAsString())
                .post(RequestBody.create("{\"request\":" + request + "}", MediaType.get("application/json"))).build())
                .execute()) {
            // On a status other than 200, the failure message carries the path and the response
            // body.
            assertTrue(path + " " + response.body().string(), response.code() == 200);
        }
    }

    /** Starts the app signed in as the user (located in Dallas) and waits for the main screen. */
    static void launch(String user) throws Exception {
        JsonObject tokens = signIn(user);
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // Tokens are handed over before the activity is built, so RootActivity starts on the
        // signed-in flow.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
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
        // The clock handler must be installed before buildActivity, so schedulers created during
        // start-up use virtual time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // The controller is kept so tests can drive further lifecycle steps on this same activity.
        activity = (controller = Robolectric.buildActivity(RootActivity.class).setup()).get();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // root and window are read only after start-up has been advanced and drained, and
        // awaitTrue needs both for its wait and its failure message.
        root = activity.getInteractor().getRouter();
        window = activity.getWindow().getDecorView();
        awaitTrue(() -> screens(root).contains("MainRouter"));
    }

    /**
     * Selects every bottom-navigation item whose title matches the name. If no title matches, the
     * selection is left as it was.
     */
    static void tab(String name) {
        BottomNavigationView tabs = (BottomNavigationView) find(window, view -> view instanceof BottomNavigationView);
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            MenuItem tab = tabs.getMenu().getItem(i);
            // contentEquals compares against the title's CharSequence without needing it to be a
            // String.
            if (name.contentEquals(tab.getTitle())) {
                tabs.setSelectedItemId(tab.getItemId());
            }
        }
    }

    /**
     * Searches the whole current window for a view showing the text, through
     * FreightLaunchTest.findByText.
     */
    static View shown(String text) {
        return FreightLaunchTest.findByText(window, text);
    }

    /** Clicks the clickable view holding the text. */
    static void tap(String text) {
        View view = shown(text);
        // The text is often drawn by a child that is not clickable, so the loop climbs parents
        // until it finds one that takes the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same polling as the other tests: up to 100 rounds of a 100 ms sleep, one virtual second and
     * a looper drain. On failure the message lists the root's screens and the window's texts.
     */
    static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screens(root) + "\n" + texts(window), condition.getAsBoolean());
    }
}
