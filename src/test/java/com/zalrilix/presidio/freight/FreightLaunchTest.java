package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import app.auth2.OAuthTokens;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;

import com.squareup.picasso.Picasso;
import com.uber.rib.core.Router;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.presidio.freight.root.RootActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import logging.Logger;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowLocationManager;

/**
 * RootActivity launched as the launcher starts it, on FreightApplication, with the back end on
 * loopback: prints the attached screens and the texts the root view shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class FreightLaunchTest {

    private static final FreightBackend backend = new FreightBackend();

    /** The app's clients read the back end's address when the application starts, before @Before. */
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
        // The start sets process-wide state (log sink, Rx scheduler hooks, WorkManager); later tests share this JVM.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void signedOutLaunchShowsSignIn() {
        RootActivity activity = launch();

        Router<?> root = activity.getInteractor().getRouter();
        System.out.println("Screens: " + screens(root));
        System.out.println("Texts: " + texts(activity.findViewById(android.R.id.content)));
        Router<?> signIn = find(root, "OnboardingRouter");
        assertTrue(screens(root), screens(root).startsWith("RootRouter > LoggedOutRouter > OnboardingRouter"));
        assertTrue(((ViewRouter<?, ?>) signIn).getView().isShown());
    }

    /**
     * Signed in as the sign-in leaves the app (LoggedOutInteractor hands the tokens of the password grant to
     * LogOutManager.onAuthenticated, which stores them): the app's requests carry the session's token, the launch
     * attaches LoggedIn with its plug-ins (the ramen push channel), Active asks for location while the device's is
     * off, and once the carrier turns it on, Main shows its first tab, the job search, which lists the jobs the back
     * end finds near the device (the one far away is left out), the nearest first, under the filter chips once the
     * back end's filter feed has come; tapping a job card opens its details, whose footer books the job.
     */
    @Test
    public void signedInLaunchShowsMainWithItsFirstTab() throws Exception {
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-1111-4c1e-9a51-6a1f3e2d0001", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37,
                120000, 30000);
        backend.addJob("0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002", "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05,
                240000, 40000);
        backend.addJob("0b7e3f9c-3333-4c1e-9a51-6a1f3e2d0003", "Seattle, WA", 47.61, -122.33, "Portland, OR", 45.52, -122.68,
                90000, 20000);
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", "driver");
        grant.addProperty("password", "secret");
        JsonObject tokens;
        try (Response response = new OkHttpClient().newCall(post(FreightBackend.TOKEN_PATH, grant.toString())).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        // The stored (signed-out) state is read off the main thread at the start; wait for it, or it lands after the sign-in.
        application.getFreightComponent().getLogOutManager().getState();
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));

        // The app's client puts the stored token on its requests (the back end answers 401 without it).
        OkHttpClient appClient = ((LanneRaListener) application.getFreightComponent()).getOkHttpClient();
        try (Response boot = appClient.newCall(post(FreightBackend.ON_APP_BOOT_PATH, "{}")).execute()) {
            assertEquals(200, boot.code());
        }

        // Location permission granted as on a set-up device; the device's location setting is off at the launch.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = application.getSystemService(LocationManager.class);
        ShadowLocationManager location = shadowOf(locationManager);
        location.setLocationEnabled(false);

        RootActivity activity = launch();
        Router<?> root = activity.getInteractor().getRouter();
        // The app boot call goes to the back end off the main thread: wait for its answer to be routed.
        boolean askedForLocation = false;
        for (int i = 0; i < 100 && !screens(root).contains("MainRouter"); i++) {
            if (!locationManager.isLocationEnabled() && screens(root).contains("LocationPermissionRouter")) {
                // The carrier turns location on (GPS and network: high accuracy); the system broadcasts the mode change.
                askedForLocation = true;
                location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
                location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
                location.setLocationEnabled(true);
                Location dallas = new Location(LocationManager.GPS_PROVIDER);
                dallas.setLatitude(32.80);
                dallas.setLongitude(-96.85);
                dallas.setAccuracy(10);
                dallas.setTime(System.currentTimeMillis());
                location.simulateLocation(dallas);
            }
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String screens = screens(root);
        System.out.println("Screens: " + screens);
        System.out.println("Texts: " + texts(activity.findViewById(android.R.id.content)));
        assertTrue(askedForLocation);
        assertTrue(screens, screens.startsWith("RootRouter > LoggedInRouter > ActiveRouter > MainRouter > JobSearchRouter"));

        // The job search asks the back end for the jobs near the device; the list shows them as job cards, and the
        // filter feed, asked for beside it, its chips.
        for (int i = 0; i < 100 && !(screens(root).contains("JobCardRouter")
                && texts(activity.findViewById(android.R.id.content)).contains("[All filters]")); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String texts = texts(activity.findViewById(android.R.id.content));
        System.out.println("Screens: " + screens(root));
        System.out.println("Texts: " + texts);
        // Two cards (the Seattle job lies beyond the 200 mi around the device), the nearest pickup on top.
        assertEquals(screens(root), 2, screens(root).split("JobCardRouter", -1).length - 1);
        assertTrue(texts, texts.contains("[$2,400][3 mi deadhead][Dallas, TX][Memphis, TN]"));
        // The filter feed came: the carousel shows its chips instead of the lone "Try again" pill (the feed's sort and
        // weight pills stay off while their plug-in switches are).
        assertTrue(texts, texts.contains("[All filters][Date][Reset all]") && !texts.contains("Try again"));

        // Tapping the top card opens the job's details, which the back end answers with the job's summary and the
        // action to book it; the details' map attaches its layer once it has a size.
        findByClass(activity.findViewById(android.R.id.content), "JobCardView").performClick();
        for (int i = 0; i < 100 && !screens(root).contains("JobSummaryCardRouter"); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        texts = texts(activity.findViewById(android.R.id.content));
        System.out.println("Screens: " + screens(root));
        System.out.println("Texts: " + texts);
        assertTrue(screens(root), screens(root).contains("JobSearchRouter > JobsListRouter > JobCardRouter > JobCardRouter > "
                + "FilterOptionsCarouselRouter > DateSelectionPillRouter > JobDetailsRouter > MapRouter > MapLayerRouter > "
                + "BookJobActionRouter > JobSummaryCardRouter"));
        assertTrue(texts, texts.contains("[Pickup][Dallas, TX]") && texts.contains("[Drop-off][Memphis, TN]"));

        // Its footer books the job: the confirmation's "Book" sends the booking. Another carrier booked it meanwhile: the
        // app shows the back end's message and the list and details refetch; back leaves the details for the list.
        backend.addAccount("other", "secret");
        grant.addProperty("username", "other");
        try (Response response = new OkHttpClient().newCall(post(FreightBackend.TOKEN_PATH, grant.toString())).execute()) {
            String token = JsonParser.parseString(response.body().string()).getAsJsonObject().get("accessToken").getAsString();
            Request booking = post(FreightBackend.BOOK_OFFER_PATH,
                    "{\"request\": {\"product\": {\"productUUID\": \"0b7e3f9c-2222-4c1e-9a51-6a1f3e2d0002\"}}}");
            assertEquals(200, new OkHttpClient().newCall(booking.newBuilder().header("Authorization", "Bearer " + token).build())
                    .execute().code());
        }
        View window = activity.getWindow().getDecorView();
        book(window, "Book for $2,400", "This job has already been booked.");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screens(root), !screens(root).contains("JobDetailsRouter"));

        // The other card's job books, under the back end's booked modal; the booked jobs tab lists the job the back end
        // now holds as booked by the carrier.
        View list = findByClass(window, "JobCardView");
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        list.scrollBy(0, findByClass(window, "JobCardView").getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        find(window, card -> card.getClass().getSimpleName().equals("JobCardView") && find(card, text -> text instanceof TextView
                && ((TextView) text).getText().toString().equals("Fort Worth, TX")) != null).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        book(window, "Book for $1,200", "Job booked");
        texts = texts(window);
        System.out.println("Screens: " + screens(root));
        System.out.println("Texts: " + texts);
        assertTrue(texts, texts.contains("[Job booked][Fort Worth, TX to Houston, TX, $1,200]"));
        findByText(window, "OK").performClick();
        find(window, view -> view.getClass().getSimpleName().equals("BottomNavigationItemView")
                && find(view, label -> label instanceof TextView && "Booked".contentEquals(((TextView) label).getText())) != null).performClick();
        for (int i = 0; i < 100 && !texts(window).contains("[Booked][Past][$1,200][Fort Worth, TX][Houston, TX]"); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(window), texts(window).contains("[Booked][Past][$1,200][Fort Worth, TX][Houston, TX]"));
        assertTrue(screens(root), screens(root).contains("> MyJobsRouter"));
    }

    /** Taps the details' footer button, then the confirmation's "Book", and waits for the text the answer shows. */
    private static void book(View window, String button, String shown) throws InterruptedException {
        for (int i = 0; i < 100 && findByText(window, button) == null; i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        findByText(window, button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findByText(window, "Book").performClick();
        for (int i = 0; i < 100 && findByText(window, shown) == null; i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(window), findByText(window, shown) != null);
    }

    private static Request post(String path, String json) {
        return new Request.Builder().url(System.getProperty("freight.backend.url") + path.substring(1))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
    }

    /** The computation scheduler while a launch runs. */
    private static final TestScheduler clock = new TestScheduler();

    /** Launches RootActivity and lets the root's 10 s wait for its first draw run out. */
    static RootActivity launch() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    static String screens(Router<?> router) {
        StringBuilder out = new StringBuilder(router.getClass().getSimpleName());
        for (Router<?> child : router.getChildren()) {
            out.append(" > ").append(screens(child));
        }
        return out.toString();
    }

    static Router<?> find(Router<?> router, String name) {
        if (router.getClass().getSimpleName().equals(name)) {
            return router;
        }
        for (Router<?> child : router.getChildren()) {
            Router<?> found = find(child, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View findByClass(View view, String name) {
        return find(view, found -> found.getClass().getSimpleName().equals(name));
    }

    static View findByText(View view, String text) {
        return find(view, found -> found instanceof TextView && found.isShown() && text.equals(((TextView) found).getText().toString()));
    }

    static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
