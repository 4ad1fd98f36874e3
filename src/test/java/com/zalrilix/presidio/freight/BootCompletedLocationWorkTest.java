/*
 * One Robolectric test sends the boot-completed broadcast twice, first while signed out and then
 * after authenticating, and counts tracked analytics events whose uuid equals the location-work
 * constant. The subscription to the tracker's stream is made before either broadcast, so every
 * event from both is collected in one list. The expected counts are 0 after the first broadcast
 * and 1 in total after the second.
 */
package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.auth2.OAuthTokens;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After the device restarts, a signed-in driver's location work starts again; a signed-out one's does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class BootCompletedLocationWorkTest {

    private static final FreightBackend backend = new FreightBackend();
    /** What the location work tracks as it starts. */
    private static final String LOCATION_WORK_STARTED = "f602419f-081c";

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void bootRestartsLocationWorkOnlyWhenSignedIn() throws Exception {
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        FreightComponent component = application.getFreightComponent();
        List<String> events = new ArrayList<>();
        // Subscribed before any broadcast, so events from both are recorded; the uuid of every
        // event is kept, whether or not it matches.
        component.getAnalyticsTracker().getStream().subscribe(event -> events.add(event.getUuid()));
        component.getLogOutManager().getState();
        // Sent while no one is authenticated; the idle below delivers it on the main looper before
        // the count is taken.
        application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, events.stream().filter(LOCATION_WORK_STARTED::equals).count());

        // The tokens come from the backend's token endpoint and are handed to the LogOutManager
        // just as a sign-in would.
        JsonObject tokens = StandinCarrier.signIn("driver");
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        component.getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access), RealtimeUuid.wrap(uuid),
                OAuthTokens.create(access, tokens.get("refreshToken").getAsString(), tokens.get("expiresIn").getAsLong(), uuid));
        application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // The count covers both broadcasts, so exactly 1 means only the signed-in broadcast
        // started the location work.
        assertEquals(1, events.stream().filter(LOCATION_WORK_STARTED::equals).count());
    }
}
