/*
 * Starts the app already signed in, skipping the sign-in screens, and checks the first screen for
 * three account states set on the backend: a failing boot call, a signed-up-only status, and an
 * inactive status with insurance messaging. The private launch signs in over HTTP and hands the
 * tokens to the log-out manager's onAuthenticated. It then grants location and simulates a fix,
 * and only after that starts RootActivity, whose instance the other helpers read. The class's own
 * awaitTrue polls the root router's screens and the window's texts, and reports both when a wait
 * fails.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import app.auth2.OAuthTokens;
import auth.AuthState;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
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
import org.robolectric.shadows.ShadowLocationManager;

/** What a signed-in user sees at start when the boot call fails, when the user has only signed up, or is inactive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class LoggedInStartScreensTest {
    private static final FreightBackend backend = new FreightBackend();
    /**
     * Set by launch and read by window and awaitTrue, so neither may run before launch.
     */
    private RootActivity activity;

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
        StandinCarrier.tearDown();
    }

    @Test
    public void signOutOnTheBootErrorShowsTheSignIn() throws Exception {
        backend.addAccount("boot", "secret");
        // Boot is made to fail for this account only, which brings up the boot error screen with
        // its Sign out button.
        backend.failOnAppBoot("boot", true);
        launch("boot");
        awaitTrue(() -> screens(activity.getInteractor().getRouter()).contains("AppBootErrorRouter")
                && findByText(window(), "Sign out") != null);
        findByText(window(), "Sign out").performClick();
        awaitTrue(() -> screens(activity.getInteractor().getRouter()).contains("PhoneNumberRouter"));
        // Signing out must also move the log-out manager's state to LoggedOut, not only show the
        // phone number screen.
        assertTrue(application().getFreightComponent().getLogOutManager().getState() instanceof AuthState.LoggedOut);
        assertTrue(texts(window()), findByText(window(), "Enter your phone number") != null);
    }

    @Test
    public void signedUpUserSeesTheCarrierOnboarding() throws Exception {
        backend.addAccount("fresh", "secret");
        backend.setStatus("fresh", "SIGNED_UP", "SIGNED_UP");
        launch("fresh");
        awaitTrue(() -> screens(activity.getInteractor().getRouter()).contains("FreightOnboardingRouter"));
        WebView page = (WebView) find(window(), view -> view instanceof WebView);
        // The onboarding WebView's last loaded URL must match this string exactly, query
        // parameters included.
        assertEquals("https://carrier-onboarding.example?client=android&withNativePostOnboarding=false",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void inactiveUserWithInsuranceNewsOpensItsLink() throws Exception {
        backend.addAccount("insured", "secret");
        backend.setStatus("insured", "INACTIVE", "ACTIVE");
        backend.setParameter("freight_mobile", "freight_insurance_expiration_messaging", true);
        backend.setInactiveInfo("Insurance expired", "Upload your new certificate", "urlAction", "Upload",
                "https://help.example/insurance");
        launch("insured");
        awaitTrue(() -> screens(activity.getInteractor().getRouter()).contains("InactiveRouterDeprecated")
                && findByText(window(), "Upload") != null);
        assertTrue(texts(window()), findByText(window(), "Insurance expired") != null);
        findByText(window(), "Upload").performClick();
        // Upload starts an outside activity rather than an app screen, so the wait peeks at the
        // started intents. getNextStartedActivity then takes that intent off the queue.
        awaitTrue(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://help.example/insurance", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static FreightApplication application() {
        return (FreightApplication) RuntimeEnvironment.getApplication();
    }

    private View window() {
        return activity.getWindow().getDecorView();
    }

    private void launch(String user) throws Exception {
        JsonObject tokens = StandinCarrier.signIn(user);
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        // The log-out manager's state is read before onAuthenticated is called on it.
        application().getFreightComponent().getLogOutManager().getState();
        // The same access token and user UUID go in twice: once wrapped as realtime values, and
        // once inside OAuthTokens along with the refresh token and expiresIn. All of them come
        // from the sign-in answer.
        application().getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Located, as StandinCarrier.launch does: unlocated, the boot answer was routed before the signed-in parameters came.
        shadowOf(application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf(application().getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLocationEnabled(true);
        // A GPS fix at 32.80, -96.85, stamped with the current time.
        Location dallas = new Location(LocationManager.GPS_PROVIDER);
        dallas.setLatitude(32.80);
        dallas.setLongitude(-96.85);
        dallas.setTime(System.currentTimeMillis());
        locations.simulateLocation(dallas);
        // RootActivity starts only once the auth state and the location are in place.
        activity = FreightLaunchTest.launch();
    }

    private void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 checks 50 ms apart, about 5 seconds in all. The main looper is drained after
        // each sleep so posted UI work runs between checks.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked one last time for the assertion, whose message lists the
        // routers and the texts on screen.
        assertTrue(screens(activity.getInteractor().getRouter()) + " " + texts(window()), condition.getAsBoolean());
    }
}
