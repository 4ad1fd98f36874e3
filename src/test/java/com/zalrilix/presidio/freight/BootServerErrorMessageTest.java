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

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start's boot call failing on the server: the boot error screen shows with the fallback error's message. */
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

    @After
    public void tearDown() throws Exception {
        StandinCarrier.tearDown();
    }

    @Test
    public void bootServerErrorSaysSomethingWentWrong() throws Exception {
        JsonObject tokens = StandinCarrier.signIn("driver");
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));

        RootActivity activity = FreightLaunchTest.launch();
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        awaitTrue(() -> screens(root).contains("AppBootErrorRouter") && findByText(window, "Try again") != null
                && findByText(window, "Something went wrong. Please try again.") != null, window);
    }

    private static void awaitTrue(BooleanSupplier condition, View window) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(window), condition.getAsBoolean());
    }
}
