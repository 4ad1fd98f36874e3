/*
 * Checks two screens that open one level under a bottom tab once the user is signed in: the
 * Carrier tab's fleet members list and the Account tab's notification settings. The class does its
 * own sign-in by posting a password grant straight to the shared back end. It hands the returned
 * tokens to the log-out manager, launches RootActivity with RxJava's computation work bound to a
 * test clock, and selects a tab by its title. Each test then drives the screens and waits on them
 * through tap and awaitTrue. tearDown resets the process-wide hooks the app sets, so each test
 * starts fresh.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import app.auth2.OAuthTokens;

import backend.FreightBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import com.uber.carriermanagement.CarrierManagementInteractor;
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
 * Signed in, the screens one level under the Carrier and Account tabs: the fleet members list and back, the
 * notification settings with their rows and a row's frequency choices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class CarrierAndAccountSubScreensTest {

    /**
     * One back end serves every test in the class. It is started before the first test and stopped
     * after the last, and its URL travels through the freight.backend.url system property, which
     * signInAndOpen reads back to reach the token endpoint.
     */
    private static final FreightBackend backend = new FreightBackend();
    /**
     * Virtual time for RxJava's computation scheduler. Once signInAndOpen installs it, delayed
     * work on that scheduler runs only when this clock is advanced, as signInAndOpen and awaitTrue
     * do.
     */
    private static final TestScheduler clock = new TestScheduler();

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
        // Clears the process-wide state a test leaves behind so the next test's activity does not
        // inherit it: the log sink, every RxJava hook including the clock handler, the WorkManager
        // delegate and Picasso's singleton.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        // Picasso keeps its instance in a private static field, so that field is cleared by
        // reflection.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    private RootActivity activity;
    private Router<?> root;

    /** Signs in on the back end (as the sign-in hands its tokens on), launches and selects the bottom tab. */
    private void signInAndOpen(String user, String tabTitle) throws Exception {
        // The account must exist on the back end before the password grant below is posted for it.
        backend.addAccount(user, "secret");
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", user);
        grant.addProperty("password", "secret");
        JsonObject tokens;
        // The token response is read as JSON and must carry accessToken, userUUID, refreshToken
        // and expiresIn, all of which are passed to onAuthenticated so the app starts signed in
        // without its sign-in screens.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Permissions, enabled providers and a GPS fix with the current time are set before the
        // activity is built, so a location is already available when the app starts.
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

        // This must run before the activity is built: RxJava consults the handler whenever the
        // computation scheduler is asked for, so work scheduled during setup already lands on
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Advances Rx time and then the main looper by the same ten seconds, so both the timers
        // and the posted UI work that setup queued get to run.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        root = activity.getInteractor().getRouter();
        // The router tree, as rendered by screens, must include the main screen before the tab bar
        // is searched.
        awaitTrue(() -> screens(root).contains("MainRouter"));

        BottomNavigationView tabs = (BottomNavigationView) find(activity.getWindow().getDecorView(),
                view -> view instanceof BottomNavigationView);
        // Selects the tab whose title equals tabTitle; contentEquals is used because a menu title
        // is a CharSequence. With no match nothing is selected, and the caller's later waits fail.
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            MenuItem tab = tabs.getMenu().getItem(i);
            if (tabTitle.contentEquals(tab.getTitle())) {
                tabs.setSelectedItemId(tab.getItemId());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fleet members card's click (tag 0, as the card hands it to the page) pushes the list on the tab's stack. */
    @Test
    public void backFromFleetMembersReturnsToTheCarrierPage() throws Exception {
        signInAndOpen("driver", "Carrier");
        // The card click is simulated by calling the interactor with tag 0 directly. The test then
        // waits until the drivers list sits on top of the Carrier page in the router stack.
        awaitTrue(() -> FreightLaunchTest.find(root, "CarrierManagementRouter") != null);
        ((CarrierManagementInteractor) FreightLaunchTest.find(root, "CarrierManagementRouter").getInteractor())
                .onIconTextCardItemClicked(0);
        awaitTrue(() -> screens(root).endsWith("CarrierManagementRouter > DriversListRouter"));

        // Back must pop only the list. Afterwards the stack again ends at the Carrier page, the
        // activity is not finishing, and the page's recycler view is visible.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screens: " + screens(root));
        assertTrue(screens(root), screens(root).endsWith("CarrierManagementRouter") && !activity.isFinishing());
        assertTrue(activity.findViewById(R.id.carrier_management_recycler_view).isShown());
    }

    /**
     * The settings list shows the back end's channels; a row opens its frequency choices, and a choice sent to the back
     * end refreshes the list in place.
     */
    @Test
    public void notificationSettingsShowAndChangeTheirRows() throws Exception {
        signInAndOpen("carrier", "Account");
        View window = activity.getWindow().getDecorView();
        tap(window, "Notification settings");
        awaitTrue(() -> findByText(window, "Push notifications") != null);
        RecyclerView list = activity.findViewById(R.id.notif_settings_recycler_view);
        // The row count is taken before the change, so the final assertion can show that the
        // chosen frequency replaced the row's value instead of adding a row.
        int rows = list.getAdapter().getItemCount();
        System.out.println("Texts: " + texts(window));
        // Each channel's label appears in the window's texts right before its current frequency,
        // in the order the back end serves them.
        assertTrue(texts(window), texts(window).contains("[Push notifications][Every new match][Email][Once a day]"));
        tap(window, "Push notifications");
        awaitTrue(() -> screens(root).endsWith("NotificationSettingsRouter > NotificationFrequencySettingRouter"));
        // The search is limited to the frequency screen's recycler view, so "Hourly" is found
        // among the choices and not elsewhere in the window.
        tap(activity.findViewById(R.id.frequency_setting_recycler_view), "Hourly");
        // The list held from before the change must now pair Push notifications with Hourly, which
        // shows the same list was refreshed.
        awaitTrue(() -> texts(list).contains("[Push notifications][Hourly]"));
        assertTrue(texts(list), list.getAdapter().getItemCount() == rows);
    }

    /**
     * Waits for the text, then climbs from the matching view to its nearest clickable ancestor,
     * because a row's label is not necessarily clickable itself. The text must sit inside some
     * clickable view; otherwise the climb reaches a parent that is not a View and the cast throws.
     */
    private static void tap(View window, String text) throws InterruptedException {
        awaitTrue(() -> findByText(window, text) != null);
        View view = findByText(window, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Polls up to 100 times. Each miss sleeps 100 ms of real time, for back-end calls made off the
     * main thread, then advances the Rx clock one second and drains the main looper. A condition
     * still false after about ten real seconds, which is 100 virtual ones, fails the final
     * assertion with no message.
     */
    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
