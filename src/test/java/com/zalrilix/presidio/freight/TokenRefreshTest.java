/*
 * Fetches real tokens from the backend with a password grant and stores them in the app's
 * LogOutManager with a lifetime of one second. It waits past that second and then sends a request
 * through the app component's own OkHttpClient. The component is cast to LanneRaListener to reach
 * getOkHttpClient. The request must return 200 and carry an Authorization header that differs from
 * the first access token, so a refreshed token was sent in its place. @After clears the logger
 * sink, the RxJava plugins, the WorkManager delegate and the Picasso singleton.
 */
package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.work.impl.WorkManagerImpl;

import app.auth2.OAuthTokens;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;

import io.reactivex.plugins.RxJavaPlugins;
import logging.Logger;

import java.lang.reflect.Field;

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

/** The app's requests with an expired stored token: the token is refreshed at the back end and the new one is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class TokenRefreshTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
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
    public void expiredTokenIsRefreshedBeforeTheRequest() throws Exception {
        backend.addAccount("driver", "secret");
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", "driver");
        grant.addProperty("password", "secret");
        JsonObject tokens;
        // The token request goes through a plain client with no app configuration, so no token is
        // attached to it.
        try (Response response = new OkHttpClient().newCall(post(FreightBackend.TOKEN_PATH, grant.toString())).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        LanneRaListener component = (LanneRaListener) application.getFreightComponent();
        // getState() is read and its result discarded before the tokens are stored.
        component.getLogOutManager().getState();
        // Stored as lasting one second: expired by the time of the request.
        component.getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access), RealtimeUuid.wrap(uuid),
                OAuthTokens.create(access, tokens.get("refreshToken").getAsString(), 1L, uuid));
        // Sleeping 1100 ms leaves a 100 ms margin past the one-second lifetime.
        Thread.sleep(1100);

        // Only the component's client takes part in the refresh; the request itself is built by
        // post with no Authorization header.
        try (Response boot = component.getOkHttpClient().newCall(post(FreightBackend.ON_APP_BOOT_PATH, "{}")).execute()) {
            // The refresh revokes the old session at the back end: a 200 answers the new token.
            assertEquals(200, boot.code());
            // The header on the response's request is compared with the first access token,
            // including its Bearer prefix, to show that the expired token was not sent.
            assertNotEquals("Bearer " + access, boot.request().header("Authorization"));
        }
    }

    private static Request post(String path, String json) {
        return new Request.Builder().url(System.getProperty("freight.backend.url") + path.substring(1))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
    }
}
