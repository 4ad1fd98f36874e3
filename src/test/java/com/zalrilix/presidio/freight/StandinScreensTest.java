/*
 * Opens, for a signed-in carrier, screens whose content comes from the back end, and checks what
 * they show. Each test calls start(), which adds the account named Ana Ruiz, signs in with tokens
 * fetched over HTTP, fakes a location and builds the root activity on a virtual Rx clock.
 * Navigation then goes through tab, tap and scrollToEnd. awaitTrue polls between steps, advancing
 * the clock and draining the main looper so fetched data can render. The activity field is set in
 * start() and read by the notification test to press back.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import app.auth2.OAuthTokens;

import backend.FreightBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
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
 * Signed in, the carrier opens the screens whose data the back end computes: the Account tab (the user's name),
 * its notification settings (and a frequency change), the Carrier tab's scores and the job search's search menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class StandinScreensTest {

    /**
     * One back end for the class; each test's start() adds the same account to it again, and the
     * search-menu test also adds jobs.
     */
    private static final FreightBackend backend = new FreightBackend();
    /**
     * The TestScheduler that start() installs as the computation scheduler; only advanceTimeBy
     * moves its time.
     */
    private static final TestScheduler clock = new TestScheduler();
    private Router<?> root;
    private View window;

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
        // Clears static state that outlives one test: the logger sink, the Rx hooks with the clock
        // handler, the WorkManager delegate, and Picasso's private singleton through reflection.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void accountShowsTheUsersName() throws Exception {
        start();
        tab("Account");
        // The full name is the first and last name that start() passes to addAccount.
        awaitTrue(() -> shown("Ana Ruiz") != null);
    }

    @Test
    public void notificationSettingsListAndChangeAFrequency() throws Exception {
        start();
        tab("Account");
        awaitTrue(() -> shown("Notification settings") != null);
        tap("Notification settings");
        // The settings page has loaded once a row title and a frequency value both show.
        awaitTrue(() -> shown("Saved searches") != null && shown("Once a day") != null);
        tap("Once a day");
        // The frequency row opens its own screen, which offers Off.
        awaitTrue(() -> screens(root).contains("NotificationFrequencySettingRouter") && shown("Off") != null);
        tap("Off");
        // Back (again while the screen stays); the settings page is fetched again, its rows (added after the first
        // ones) show the frequency now kept.
        awaitTrue(() -> {
            // Back is pressed on each poll while the frequency screen stays attached, so one press
            // that lands too early is simply repeated.
            if (screens(root).contains("NotificationFrequencySettingRouter")) {
                activity.onBackPressed();
            }
            return !screens(root).contains("NotificationFrequencySettingRouter");
        });
        // The refetched rows are added after the first ones, so the list is scrolled to its end
        // before Off is looked for.
        scrollToEnd("Saved searches");
        awaitTrue(() -> shown("Off") != null);
    }

    @Test
    public void carrierTabShowsPerformanceScores() throws Exception {
        start();
        tab("Carrier");
        // A plain substring check; the scores for an account with no loads start with this text,
        // and whatever follows "0 jobs booked, " is not checked.
        awaitTrue(() -> texts(window).contains("[Good standing][Based on 0 loads][Volume • Not yet rated][0 jobs booked, "));
    }

    @Test
    public void searchMenuShowsSavedSearchesAndMatches() throws Exception {
        // Two jobs with fixed ids; the menu's button later counts both as "2 jobs".
        backend.addJob("5d1c7a20-1111-4b8e-8f0e-2a9c00000001", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37,
                120000, 30000);
        backend.addJob("5d1c7a20-2222-4b8e-8f0e-2a9c00000002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        start();
        // Waits for the shown header whose text starts with "Near you", then finds it again and
        // climbs to its clickable ancestor.
        awaitTrue(() -> find(window, v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().startsWith("Near you")) != null);
        View header = find(window, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("Near you"));
        while (!header.isClickable()) {
            header = (View) header.getParent();
        }
        // No idle runs here; the awaitTrue below drains the looper for the click.
        header.performClick();
        // The button counts the jobs the menu's filter finds; the saved-search carousel is the menu's last row.
        awaitTrue(() -> screens(root).contains("SearchMenuRouter") && shown("2 jobs") != null);
        // The saved-search carousel is the last row, so the list showing the header is scrolled to
        // its end before its empty text is checked.
        scrollToEnd("Near you");
        awaitTrue(() -> shown("No saved searches yet") != null);
    }

    /**
     * Set by start() and used to press back in the notification test.
     */
    private RootActivity activity;

    private void start() throws Exception {
        // Both names go to the back end, which returns them for the Account tab.
        backend.addAccount("driver", "secret", "Ana", "Ruiz");
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", "driver");
        grant.addProperty("password", "secret");
        JsonObject tokens;
        // substring(1) drops TOKEN_PATH's first character before joining it to the base URL; the
        // response closes after parsing.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // Signs the app in with the fetched tokens, so no login screen is driven; the state read
        // just before is discarded.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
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

        // From here, computation work waits on the virtual clock; the ten seconds given to it and
        // to the looper let timed startup work run before the router is read.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        root = activity.getInteractor().getRouter();
        window = activity.getWindow().getDecorView();
        awaitTrue(() -> screens(root).contains("MainRouter"));
    }

    private void tab(String name) {
        // Finds the first BottomNavigationView in the tree. Selecting an item by id switches the
        // tab without a view click, and a name with no match leaves the selection as it was.
        BottomNavigationView tabs = (BottomNavigationView) find(window, view -> view instanceof BottomNavigationView);
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            MenuItem tab = tabs.getMenu().getItem(i);
            // contentEquals compares the title's CharSequence by content, whatever its concrete
            // type.
            if (name.contentEquals(tab.getTitle())) {
                tabs.setSelectedItemId(tab.getItemId());
            }
        }
    }

    private View shown(String text) {
        return FreightLaunchTest.findByText(window, text);
    }

    private void tap(String text) {
        // Clicks at once with no wait, so the text must already be shown; the search climbs to the
        // first clickable ancestor.
        View view = shown(text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list that shows the given text to its last row. */
    private void scrollToEnd(String text) {
        // The first RecyclerView in the tree that holds the text; it must already show that text.
        RecyclerView list = (RecyclerView) find(window, v -> v instanceof RecyclerView && FreightLaunchTest.findByText(v, text) != null);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    private void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of a 100 ms sleep, one virtual second and a looper drain, ending
        // early once the condition holds; the failure message lists screens and texts.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screens(root) + "\n" + texts(window), condition.getAsBoolean());
    }
}
