/*
 * Boots RootActivity already signed in, without StandinCarrier, then saves a search from Find. It
 * checks that the saved searches feed lists the search with its one match and that the search
 * menu's card shows it. launchSignedIn gets tokens from the backend with a password grant, hands
 * them to the app's log-out manager, grants location permission with a simulated fix, and points
 * RxJava's computation scheduler at a TestScheduler before building the activity. The class's own
 * tap and awaitTrue advance that virtual clock and drain the main looper. tearDown undoes the
 * process-wide hooks set along the way.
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
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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
import io.reactivex.schedulers.TestScheduler;
import logging.Logger;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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

/** Signed in: a search saved from Find shows in the search menu, and the saved searches feed lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SavedSearchTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * Once launchSignedIn installs it, every timed computation-scheduler task runs only when this
     * clock is advanced.
     */
    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // The sink, the RxJava hooks (including the clock handler), the WorkManager delegate and
        // Picasso's static singleton are reset. Otherwise they would carry into the next test in
        // the same process. The singleton is cleared through reflection.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void savedSearchShowsInTheSearchMenu() throws Exception {
        RootActivity activity = launchSignedIn();
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        // A shown job card means Find has loaded the seeded job near the simulated location before
        // the save starts.
        awaitTrue(() -> find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")) != null, window);
        tap(window, view -> view.getId() == R.id.hot_pocket_button);
        tap(window, text("Save search"));
        // The app then shows the saved searches feed: the search, with the one job it matches.
        awaitTrue(() -> texts(window).contains("[Near you -> Anywhere][Repeats weekly][1 match]") && texts(window).contains("[Search saved]"), window);

        // The search menu's cards now show the saved search in place of "No saved searches yet".
        window.findViewById(R.id.search_bar_box).performClick();
        // Idling runs the click's posted work so the menu's router can attach.
        shadowOf(Looper.getMainLooper()).idle();
        awaitTrue(() -> screens(root).contains("SearchFilterCardCarouselRouter"), window);
        // The menu list is picked as the RecyclerView holding a "Near you" text view, not by id.
        RecyclerView list = (RecyclerView) find(window, view -> view instanceof RecyclerView && find(view, text("Near you")) != null);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Both checks look only inside the list: the saved card's "1 match" must be there and the
        // empty-state card must be gone.
        awaitTrue(() -> texts(list).contains("[1 match]") && find(list, text("No saved searches yet")) == null, window);
    }

    private static Predicate<View> text(String text) {
        // contentEquals compares the text's characters, so styled CharSequence text matches as
        // well. Views that are not TextViews never match.
        return view -> view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }

    private static RootActivity launchSignedIn() throws Exception {
        JsonObject grant = new JsonObject();
        // The grant uses the driver account seeded in class setup, so every launch signs in as
        // that user.
        for (String[] field : new String[][] {{"grant_type", "password"}, {"username", "driver"}, {"password", "secret"}}) {
            grant.addProperty(field[0], field[1]);
        }
        JsonObject tokens;
        // try-with-resources closes the response once its body has been read into the JSON object.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // The app component gets the access token, the user UUID, and the refresh token with its
        // expiry, so the activity built afterward starts in the signed-in state.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Permission, both providers and a fix at 32.80, -96.85 are all in place before the
        // activity exists, so the app's first location lookup can be answered.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = application.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLocationEnabled(true);
        Location dallas = new Location(LocationManager.GPS_PROVIDER);
        dallas.setLatitude(32.80);
        dallas.setLongitude(-96.85);
        dallas.setAccuracy(10);
        dallas.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(dallas);

        // The handler has to be installed before the activity is built, so the app's computation
        // scheduler lookups return the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Ten virtual seconds and ten seconds of main looper time let start-up work scheduled on
        // either one run before the test looks at the screen.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    private static void tap(View window, Predicate<View> test) throws InterruptedException {
        // Only shown views qualify, so a hidden view that passes the test is skipped.
        Predicate<View> shown = view -> view.isShown() && test.test(view);
        awaitTrue(() -> find(window, shown) != null, window);
        find(window, shown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitTrue(BooleanSupplier condition, View window) throws InterruptedException {
        // Polls up to 100 times. Each miss sleeps 100 ms of real time for work on other threads,
        // advances the virtual clock one second and drains the main looper, so a wait is bounded
        // at about 10 real seconds and 100 virtual seconds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check carries the window's texts as its failure message, so a timeout reports
        // what was on screen.
        assertTrue(texts(window), condition.getAsBoolean());
    }
}
