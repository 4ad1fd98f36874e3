/*
 * Tests the sign-in side of start-up through RootActivity, using StandinCarrier for launch,
 * back-end calls and waiting. Each test ends by waiting for MainRouter in the root router's
 * screens. Location permission and the location providers are set up in the Robolectric shadows
 * before or during each flow. Permission answers are delivered by hand: through
 * onRequestPermissionsResult, or through receiveResult on the activity's next started-for-result
 * intent.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.zalrilix.presidio.freight.root.RootActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start's sign-in side through the running app: a session the back end refuses (401) signs the carrier out to the
 * phone-number step, whose sign-in (phone number, then password) goes home again; signed in without the location
 * permission, the start asks for it and goes home once it is granted; denied for good (the system answers at once),
 * its button opens the app's settings page, and the return with location allowed there goes home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SignInFromTheAppTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // All three tests sign in as "abe"; StandinCarrier.signIn always sends the password
        // "secret".
        backend.addAccount("abe", "secret");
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
    public void refusedSessionSignsOutAndSigningInGoesHome() throws Exception {
        StandinCarrier.launch("abe");
        // A second sign-in gets a token set separate from the one launch handed to the app. The
        // revoke is posted with that set's access token and refresh token, with includeSSO set to
        // true.
        JsonObject tokens = StandinCarrier.signIn("abe");
        StandinCarrier.post(tokens, FreightBackend.REVOKE_PATH,
                "{\"token\":\"" + tokens.get("refreshToken").getAsString() + "\",\"includeSSO\":true}");
        // Switching to the Account tab makes the app act again after the revoke. The test then
        // expects the phone-number step to appear.
        StandinCarrier.tab("Account");
        View window = StandinCarrier.window;
        awaitTrue(() -> window.findViewById(R.id.phone_number_input) != null);
        ((EditText) window.findViewById(R.id.phone_number_input)).setText("abe");
        window.findViewById(R.id.mobile_next_button).performClick();
        awaitTrue(() -> window.findViewById(R.id.password_input) != null);
        ((EditText) window.findViewById(R.id.password_input)).setText("secret");
        window.findViewById(R.id.password_next_button).performClick();
        // MainRouter is reached only after the password step succeeds, which shows the new sign-in
        // took effect.
        awaitTrue(() -> screens(StandinCarrier.root).contains("MainRouter"));
    }

    @Test
    public void missingLocationPermissionIsAskedForThenHome() throws Exception {
        // Providers and location are switched on, but no permission is granted. That is what
        // brings up the location step after sign-in.
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        LocationManager locations = application.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLocationEnabled(true);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> StandinCarrier.clock);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // launch is not used here, so the shared statics read by awaitTrue are filled in by hand.
        StandinCarrier.activity = activity;
        StandinCarrier.root = activity.getInteractor().getRouter();
        StandinCarrier.window = activity.getWindow().getDecorView();
        StandinCarrier.clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // Signed out at the start: signing in from there shows the location step.
        awaitTrue(() -> StandinCarrier.window.findViewById(R.id.phone_number_input) != null);
        ((EditText) StandinCarrier.window.findViewById(R.id.phone_number_input)).setText("abe");
        StandinCarrier.window.findViewById(R.id.mobile_next_button).performClick();
        awaitTrue(() -> StandinCarrier.window.findViewById(R.id.password_input) != null);
        ((EditText) StandinCarrier.window.findViewById(R.id.password_input)).setText("secret");
        StandinCarrier.window.findViewById(R.id.password_next_button).performClick();
        awaitTrue(() -> StandinCarrier.window.findViewById(R.id.location_permission_button_cta) != null);
        StandinCarrier.window.findViewById(R.id.location_permission_button_cta).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request the location button made supplies the request code and permission names that
        // are echoed back below.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The shadow permissions are granted before the callback, so any check the app makes in
        // response already sees them granted. The results {0, 0} are PERMISSION_GRANTED for both
        // permissions.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0});
        awaitTrue(() -> screens(StandinCarrier.root).contains("MainRouter"));
    }

    @Test
    public void locationDeniedForGoodOpensTheSettingsPageWhoseReturnGoesHome() throws Exception {
        StandinCarrier.launch("abe");
        RootActivity activity = StandinCarrier.activity;
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The denial is made after launch, and stopping then starting the activity makes its
        // start-up check run again and show the location step.
        application.denyPermissions(location);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(activity);
        awaitTrue(() -> StandinCarrier.window.findViewById(R.id.location_permission_button_cta) != null);
        StandinCarrier.window.findViewById(R.id.location_permission_button_cta).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first intent started for a result is the permission request. It is answered right
        // away with the platform's permission-result extras, and -1 is PERMISSION_DENIED for both
        // permissions.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", location)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {-1, -1}));
        // After the denial, the button's next started-for-result intent has to be the app-details
        // settings screen.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // Permission is granted before the settings screen returns, so the check made on its
        // return finds location allowed even though the result is RESULT_CANCELED.
        application.grantPermissions(location);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        awaitTrue(() -> screens(StandinCarrier.root).contains("MainRouter"));
    }
}
