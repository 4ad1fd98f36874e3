/*
 * Checks the boot error screen and its retry. The test gets tokens from the running back end,
 * signs the app in with them and sets up location, then stops the back end before launching so the
 * start fails. Once the error screen shows, the back end is started again on the port it had, and
 * "Try again" must reach the main screen. Its awaitTrue polls only the main looper, advances no Rx
 * clock, and reports the window's texts when it fails.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import logging.Logger;

import java.lang.reflect.Field;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Signed in with the back end down at the start: the boot error screen says so, and its retry goes home once it is back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class AppBootErrorRetryTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // The account is added once, when the back end first starts; the token request in the test
        // needs it.
        backend.addAccount("driver", "secret");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
        // The port property is set during the test before the restart, so it is cleared here along
        // with the url.
        System.clearProperty("freight.backend.port");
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
    public void bootErrorScreenRetriesToHome() throws Exception {
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", "driver");
        grant.addProperty("password", "secret");
        JsonObject tokens;
        // Tokens are fetched while the back end is still up, since the app is launched only after
        // it is stopped.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.url() + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // Signing in through the log-out manager means the launch starts signed in rather than at
        // the sign-in screens.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = application.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLocationEnabled(true);

        String port = backend.url().replaceAll(".*:(\\d+)/", "$1");
        // The back end is stopped after the token request and before the launch, so the app's
        // first calls find no back end.
        backend.stop();
        RootActivity activity = FreightLaunchTest.launch();
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        // Waits for the boot error router and its retry button together, since the button's text
        // is looked up again to tap it.
        awaitTrue(() -> screens(root).contains("AppBootErrorRouter") && findByText(window, "Try again") != null, window);
        assertTrue(texts(window), texts(window).contains("[Something went wrong][Check your connection and try again.][Try again][Sign out]"));

        // Set before start() runs again: the app keeps the address it read at launch, so the retry
        // can only reach the back end if it comes up on the same port.
        System.setProperty("freight.backend.port", port);
        backend.start();
        findByText(window, "Try again").performClick();
        // Success needs the main router present and the error router gone.
        awaitTrue(() -> screens(root).contains("MainRouter") && !screens(root).contains("AppBootErrorRouter"), window);
    }

    /**
     * Polls up to 100 rounds of a 50 ms real sleep plus a main-looper idle, about 5 s in all; no
     * Rx clock is advanced here, and a failing assert prints the window's texts.
     */
    private static void awaitTrue(BooleanSupplier condition, View window) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(window), condition.getAsBoolean());
    }
}
