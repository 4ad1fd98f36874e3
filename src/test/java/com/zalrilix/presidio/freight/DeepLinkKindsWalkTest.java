/*
 * Opens deep links in an app running under Robolectric against a local FreightBackend, then waits
 * on the router tree or screen text each link should give. The open helper adds an account and
 * launches. It then calls Activity.onNewIntent by reflection with an ACTION_VIEW intent and idles
 * the main looper, so the link reaches an app that is already running. The dedicated-lanes link
 * carries a URI-encoded JSON search filter with radius filters for pickup and drop-off. The
 * start-up test skips the helper: it signs in directly, hands the tokens to the log-out manager,
 * grants location and simulates a fix. Then it builds RootActivity with the link as its launching
 * intent.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.auth2.OAuthTokens;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import com.zalrilix.presidio.freight.root.RootActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;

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
 * Deep links no other test opens through the running app: dedicated-lanes search (over Find and over Home), fleet expense card, payout settings, and a
 * link that starts the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class DeepLinkKindsWalkTest {
    private static final FreightBackend backend = new FreightBackend();
    /**
     * The job that the start-up test's link names; its details are expected to offer "Book for
     * $900".
     */
    private static final String JOB = "0b7e3f9c-dddd-4c1e-9a51-6a1f3e2d000d";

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

    /**
     * Each call adds the same account before launching, and each test calls this at most once.
     */
    private static void open(String link) throws Exception {
        backend.addAccount("lu", "secret");
        StandinCarrier.launch("lu");
        // onNewIntent is protected on Activity, so reflection is used to deliver the link as if
        // the activity were already on top.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(StandinCarrier.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // Idling runs the work the intent posted before the caller begins awaiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a locationRadiusFilter JSON object with a fixed 50-mile radius. The text goes in
     * unescaped, so it must hold no quotes. Doubles print in Java's form, so -96.80 appears as
     * -96.8.
     */
    private static String radius(String text, double lat, double lng) {
        return "{\"type\":\"locationRadiusFilter\",\"locationRadiusFilter\":{\"centerLocation\":{\"latitude\":" + lat
                + ",\"longitude\":" + lng + "},\"locationText\":\"" + text + "\",\"locationRadius\":{\"distance\":50,\"unit\":\"MILES\"}}}";
    }

    /**
     * Pickup and drop-off are both radius filters and the equipment list is empty; the whole
     * filter is URI-encoded into the searchfilter parameter.
     */
    private static void openDedicatedLanes() throws Exception {
        // A radius pickup gives way to near-you (state pickups only are kept); the drop-off stays in the search sent.
        open("uberfreight://dedicatedlanes?searchfilter=" + Uri.encode("{\"sourceFilter\":" + radius("Dallas, TX", 32.78, -96.80)
                + ",\"equipmentFilter\":{\"equipmentTypes\":[]},\"destinationFilter\":" + radius("Austin, TX", 30.27, -97.74) + "}"));
    }

    @Test
    public void dedicatedLanesLinkSearchesToItsDropOff() throws Exception {
        openDedicatedLanes();
        // "Austin, TX" as locationText in the last request shows the drop-off filter was kept,
        // while JobSearchRouter shows the search screen is up.
        awaitTrue(() -> screens(StandinCarrier.root).contains("JobSearchRouter")
                && String.valueOf(backend.lastSearchRequest()).contains("\"locationText\":\"Austin, TX\""));
    }

    @Test
    public void dedicatedLanesLinkOverHomeSearchesThere() throws Exception {
        // Set before launch and reset in finally, so later tests, which share the backend, run
        // without the flag even if the wait fails.
        backend.setFeatureFlag("homeFeedFlag", true);
        try {
            openDedicatedLanes();
            // With the flag on, the search router must sit under HomeRouter.
            awaitTrue(() -> screens(StandinCarrier.root).contains("HomeRouter > JobSearchRouter")
                    && String.valueOf(backend.lastSearchRequest()).contains("\"locationText\":\"Austin, TX\""));
        } finally {
            backend.setFeatureFlag("homeFeedFlag", false);
        }
    }

    @Test
    public void linkThatStartsTheAppOpensItsJobOnceSignedIn() throws Exception {
        // The link reaches RootActivity.onCreate; its workflow waits for the signed-in root before it routes.
        backend.addAccount("lu", "secret");
        // The price is passed as 90000, and the details are expected to read "Book for $900", so
        // the amount is read as cents.
        backend.addJob(JOB, "Dallas, TX", 32.78, -96.80, "Austin, TX", 30.27, -97.74, 90000, 30000);
        // Tokens come from the backend directly and go to the log-out manager, so the activity is
        // built already authenticated.
        JsonObject tokens = StandinCarrier.signIn("lu");
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access), RealtimeUuid.wrap(uuid),
                OAuthTokens.create(access, tokens.get("refreshToken").getAsString(), tokens.get("expiresIn").getAsLong(), uuid));
        // Location permission, an enabled network provider and a fix near Dallas are all in place
        // before the activity exists.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = application.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLocationEnabled(true);
        Location dallas = new Location(LocationManager.NETWORK_PROVIDER);
        dallas.setLatitude(32.80);
        dallas.setLongitude(-96.85);
        dallas.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(dallas);
        // Computation scheduling goes to StandinCarrier.clock before the activity starts, so timed
        // Rx work runs on that scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> StandinCarrier.clock);
        // setup drives the activity through create, start and resume with the link as its
        // launching intent. The static fields are then set by hand for the helpers that read them,
        // such as screens and shown.
        StandinCarrier.activity = Robolectric.buildActivity(RootActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("uberfreight://productdetails?productType=job&productUUID=" + JOB))).setup().get();
        StandinCarrier.root = StandinCarrier.activity.getInteractor().getRouter();
        StandinCarrier.window = StandinCarrier.activity.getWindow().getDecorView();
        // MainRouter, JobDetailsRouter and the price text must all be present, showing that the
        // link was routed into the signed-in app.
        awaitTrue(() -> screens(StandinCarrier.root).contains("MainRouter") && screens(StandinCarrier.root).contains("JobDetailsRouter")
                && StandinCarrier.shown("Book for $900") != null);
    }

    @Test
    public void fleetExpenseCardLinkOpensItsPage() throws Exception {
        open("uberfreight://fleetexpensecard");
        awaitTrue(() -> screens(StandinCarrier.root).contains("CarrierManagementRouter"));
        // The expense card opens as another activity, so the next started intent is checked for a
        // URI ending in the card's path.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(started != null && String.valueOf(started.getData()).endsWith("/fleet-expense-card-mvp"));
    }

    @Test
    public void payoutSettingsLinkOpensThemOverCarrier() throws Exception {
        open("uberfreight://payoutsettings");
        // The tree string must show the payout router as a child of CarrierManagementRouter.
        awaitTrue(() -> screens(StandinCarrier.root).contains("CarrierManagementRouter > PayoutSettingsV2Router"));
    }
}
