/*
 * Checks that scrolling the Find tab's job list to its end loads more jobs than the first page,
 * and that the search menu stays closed afterwards. The back end is started once and seeded with
 * 25 jobs. signIn then stores a password-grant session and a device location. After that,
 * FreightLaunchTest.launch starts the activity and installs the test clock that awaitTrue
 * advances. Each wait polls the condition while it moves that clock and drains the main looper.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;
import app.auth2.OAuthTokens;
import backend.FreightBackend;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import logging.Logger;
import okhttp3.*;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Find tab's list, scrolled to its end, loads the next page of jobs and leaves the search menu closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FindListScrollToEndTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * Filled in only after launch, so awaitTrue must not run before the test assigns it.
     */
    private TestScheduler clock;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The property must be set before the application starts, because its clients read the
        // back end's address then.
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        // More jobs than one page of 20.
        for (int i = 10; i < 35; i++) {
            // i runs from 10 to 34, so every suffix has two digits and the UUID's last group stays
            // 12 characters long. For example, i = 10 gives a pickup at latitude 32.80 and a rate
            // of 110000.
            backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d00" + i, "Town " + i + ", TX", 32.7 + i * 0.01, -96.9,
                    "Memphis, TN", 35.15, -90.05, 100000 + i * 1000, 20000);
        }
    }

    @After
    public void tearDown() throws Exception {
        // The back end is stopped after each test although it is started only once per class.
        backend.stop();
        System.clearProperty("freight.backend.url");
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        // The Picasso singleton is static and outlives this test's application, so it is cleared
        // by reflection before the next test in the JVM starts.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageWithoutOpeningTheSearchMenu() throws Exception {
        // Signing in must happen before the launch, so that the first screen the activity routes
        // to is the signed-in one.
        signIn();
        var activity = FreightLaunchTest.launch();
        // This cast works only because launch installs a computation-scheduler handler that
        // returns its TestScheduler.
        clock = (TestScheduler) Schedulers.computation(); // launch's clock
        var root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        awaitTrue(() -> find(window, view -> view.isShown() && view.getClass().getSimpleName().equals("JobCardView")) != null);
        // This finds the first shown RecyclerView, in depth-first order, that holds a JobCardView,
        // so recyclers without cards are skipped.
        RecyclerView list = (RecyclerView) find(window, view -> view instanceof RecyclerView && view.isShown()
                && find(view, card -> card.getClass().getSimpleName().equals("JobCardView")) != null);
        int firstPage = list.getAdapter().getItemCount();

        // The scroll distance is far beyond the content, so the list comes to rest at its end;
        // idleFor lets the smooth-scroll animation run.
        list.smoothScrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        awaitTrue(() -> list.getAdapter().getItemCount() > firstPage);
        awaitTrue(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        // On failure, the message shows the whole router tree.
        assertFalse(screens(root), screens(root).contains("SearchMenuRouter"));
    }

    private static void signIn() throws Exception {
        String grant = "{\"grant_type\":\"password\",\"username\":\"driver\",\"password\":\"secret\"}";
        Request request = new Request.Builder().url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant, MediaType.get("application/json"))).build();
        var tokens = JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        var access = tokens.get("accessToken").getAsString();
        var uuid = tokens.get("userUUID").getAsString();
        var application = (FreightApplication) RuntimeEnvironment.getApplication();
        var logOut = application.getFreightComponent().getLogOutManager();
        // getState is read first, so the stored signed-out state arrives before onAuthenticated
        // and cannot overwrite the new session.
        logOut.getState();
        logOut.onAuthenticated(RealtimeAuthToken.wrap(access), RealtimeUuid.wrap(uuid),
                OAuthTokens.create(access, tokens.get("refreshToken").getAsString(), tokens.get("expiresIn").getAsLong(), uuid));
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        var location = shadowOf(application.getSystemService(LocationManager.class));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        location.setLocationEnabled(true);
        var dallas = new Location(LocationManager.GPS_PROVIDER);
        dallas.setLatitude(32.80);
        dallas.setLongitude(-96.85);
        dallas.setTime(System.currentTimeMillis());
        // The fix is at 32.80, -96.85, beside the seeded pickups, which start at 32.80, -96.9.
        location.simulateLocation(dallas);
    }

    private void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 100 ms, advances the clock by one virtual second and drains the main
        // looper, for at most 100 rounds. If the condition already holds, no round runs.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
