/*
 * Starts the app with no one signed in and checks that the served sort-pill parameter reaches the
 * app's typed parameter source and its parameter provider. A test first subscribes to that
 * boolean. It then grants location permission, switches device location on, builds RootActivity
 * under a test computation clock, and signs in over raw HTTP, handing the tokens to the log-out
 * manager. A bounded loop then feeds location fixes and advances both clocks until a value
 * arrives. tearDown resets the global singletons and plugins this test touches.
 */
package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import app.auth2.OAuthTokens;
import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;

import com.squareup.picasso.Picasso;
import com.uber.parameters.models.BoolParameter;

import filterpill.CacheComponent;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import logging.Logger;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The parameters fetch starts with the app: once the device's location and the carrier's session are known, the
 * parameters the back end serves (the sort pill's switch) reach the app's typed parameter source and its parameter
 * provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class ParameterFetchAtStartTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The served parameter is set before the server starts.
        backend.setParameter("freight_mobile", "sort_pill_tnkch8", true);
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Clears the process-wide state changed here or by the app: the logger sink, RxJava plugin
        // handlers (including the computation scheduler swapped in below), the WorkManager
        // delegate, and the Picasso singleton.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        // Picasso's singleton is a private static field, so it is reset to null through
        // reflection.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void servedSortPillSwitchReachesTheParameterSource() throws Exception {
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        LanneRaListener component = (LanneRaListener) application.getFreightComponent();
        // Subscribing first lets the TestObserver record every emission, which the final assertion
        // expects to be exactly one true.
        TestObserver<Boolean> sortPill = component.getTypedParameterSource()
                .observeBool(BoolParameter.create2("freight_mobile", "sort_pill_tnkch8")).test();

        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The device's location turned on (the system broadcasts the mode change), then the device's fixes.
        ShadowLocationManager location = shadowOf(application.getSystemService(LocationManager.class));
        // Location is switched off and the looper idled before it is switched back on, so the
        // off-to-on change happens as a separate step.
        location.setLocationEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        location.setLocationEnabled(true);
        // The app in the foreground (the device's location is followed only then).
        TestScheduler clock = new TestScheduler();
        // From here on, computation-scheduled work runs only when clock is advanced in the loop
        // below, so the swap is made before the activity is built.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // setup() takes the activity through create, start and resume, putting the app in the
        // foreground.
        Robolectric.buildActivity(com.zalrilix.presidio.freight.root.RootActivity.class).setup();
        // The carrier signs in (the back end serves the parameters fetch only to a session).
        backend.addAccount("driver", "secret");
        // A password grant for the account just added, posted straight to the token endpoint
        // without going through the app's UI.
        String grant = "{\"grant_type\":\"password\",\"username\":\"driver\",\"password\":\"secret\"}";
        JsonObject tokens;
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant, MediaType.get("application/json"))).build()).execute()) {
            // try-with-resources closes the response once its body is read.
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        component.getLogOutManager().getState();
        // The access token, user id and full OAuth token set from the server's reply are handed to
        // the log-out manager as a completed sign-in.
        component.getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access), RealtimeUuid.wrap(uuid),
                OAuthTokens.create(access, tokens.get("refreshToken").getAsString(), tokens.get("expiresIn").getAsLong(), uuid));
        // Runs up to 100 rounds and stops as soon as the observer has a value. Each round feeds a
        // fresh fix, sleeps 100 ms of real time for work on other threads, advances the test clock
        // by 1 s, and idles the main looper. At most this is about 10 s of real time and 100 s on
        // the test clock.
        for (int i = 0; i < 100 && sortPill.values().isEmpty(); i++) {
            Location dallas = new Location(LocationManager.GPS_PROVIDER);
            dallas.setLatitude(32.80);
            dallas.setLongitude(-96.85);
            dallas.setAccuracy(10);
            // The fix takes the current time on each round so it never looks stale.
            dallas.setTime(System.currentTimeMillis());
            location.simulateLocation(dallas);
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one emission, and it is true; a second value or a false value fails here.
        assertEquals(java.util.Collections.singletonList(true), sortPill.values());
        // The provider is checked too, so the parameter must have reached both the source and the
        // provider.
        assertTrue(component.getParameterProvider().isExperimentEnabled(CacheComponent.create().sortPillSwitch()));
    }
}
