package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.auth2.OAuthTokens;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import com.uber.rib.core.Router;
import com.zalrilix.presidio.freight.root.RootActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Signing in, the boot call failing on the server: the boot error screen shows with the fallback error's message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class BootServerErrorMessageTest {

    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        backend.failOnAppBoot("driver", true);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    /**
     * Material shows one snackbar at a time per process; a snackbar an earlier test left current (its timeout went with
     * that test's looper) would keep the fallback's queued behind it.
     */
    @Before
    public void freeSnackbarSlot() throws Exception {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void bootServerErrorSaysSomethingWentWrong() throws Exception {
        // The fallback's snackbar is a short one: signed in only after the launch (whose clock jumps 10 s), the
        // boot call's answer comes after that jump, and the snackbar is up when looked for.
        RootActivity activity = FreightLaunchTest.launch();
        JsonObject tokens = StandinCarrier.signIn("driver");
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        awaitTrue(() -> screens(root).contains("AppBootErrorRouter") && findByText(window, "Try again") != null
                && findByText(window, "Something went wrong. Please try again.") != null, window);
    }

    private static void awaitTrue(BooleanSupplier condition, View window) throws InterruptedException {
        // idle() runs what is due without moving the clock, so a shown snackbar does not time out meanwhile.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(window), condition.getAsBoolean());
    }
}
