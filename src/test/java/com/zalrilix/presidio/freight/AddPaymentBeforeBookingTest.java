/*
 * Drives a signed-in launch through booking a job that first needs payout details. The test gets
 * tokens from the local back end over HTTP and hands them to the app's log-out manager. It grants
 * location, sets a device fix, and starts RootActivity with RxJava's computation scheduler swapped
 * for a TestScheduler. From there, book and awaitTrue push both the Rx clock and the main looper
 * until each expected screen or text appears. tearDown clears the static state the run leaves
 * behind.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.findByClass;
import static com.zalrilix.presidio.freight.FreightLaunchTest.findByText;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
import com.zalrilix.ui.core.input.BaseEditText;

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
 * From the launch, signed in: booking a job while the back end takes payout details the carrier has not given opens
 * the add-payment sheet over the job's details (the screen stack keeps the details, whose footer opened it); the
 * direct deposit form posted, the sheet closes onto the details, and booking again books the job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class AddPaymentBeforeBookingTest {

    /**
     * Shared by every test in the class: it is started once before any test and stopped after the
     * last, so accounts and jobs added in a test stay on it for the rest of the class.
     */
    private static final FreightBackend backend = new FreightBackend();
    /**
     * Once the test installs the handler, every request for RxJava's computation scheduler returns
     * this one, so timed operators on it move only when advanceTimeBy is called here or in
     * awaitTrue.
     */
    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startBackend() throws Exception {
        // The property is set before any test builds the app, since the app's clients take the
        // back end's address when the application starts.
        System.setProperty("freight.backend.url", backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Each step resets static state that outlives one test's application: the logger's sink,
        // the RxJava hooks (including the computation handler set in the test), the WorkManager
        // delegate, and Picasso's private singleton field, which is cleared by reflection so the
        // next test builds its own.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void bookingWithoutPayoutDetailsAddsThemThenBooks() throws Exception {
        backend.addAccount("driver", "secret");
        backend.addJob("0b7e3f9c-1111-4c1e-9a51-6a1f3e2d0001", "Fort Worth, TX", 32.75, -97.33, "Houston, TX", 29.76, -95.37,
                120000, 30000);
        // Both fields go into the banking_info form; the test later fills them by row index,
        // routing number first, so it relies on the rows following this order.
        backend.addVaultFormField("banking_info", "routing_number", "Routing number", "number", true);
        backend.addVaultFormField("banking_info", "account_number", "Account number", "number", true);
        JsonObject grant = new JsonObject();
        grant.addProperty("grant_type", "password");
        grant.addProperty("username", "driver");
        grant.addProperty("password", "secret");
        JsonObject tokens;
        // The password grant is posted as JSON straight to the token endpoint; the path's first
        // character is dropped before it is appended to the base url.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // Hands the fetched tokens to the app before the activity is built, so the launch starts
        // signed in without going through the sign-in screens.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Permissions, enabled providers and the simulated fix are all in place before the
        // activity starts, so a location read at launch can get the Dallas point.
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

        // Installed before the activity is built so that operators created during its setup
        // already take the test clock; RxJavaPlugins.reset in tearDown removes it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Ten seconds on the Rx clock and ten on the main looper flush timed work queued during
        // setup before the job cards are searched.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        awaitTrue(() -> findByClass(window, "JobCardView") != null);
        findByClass(window, "JobCardView").performClick();

        // The back end refuses the booking: the footer pushes the add-payment sheet over the details, which stay attached.
        book(window, "Book for $1,200", () -> window.findViewById(R.id.direct_deposit_card) != null);
        // The screen list, which is also the failure message, must still hold the details and must
        // list the add-payment sheet under the book action's router.
        assertTrue(screens(root), screens(root).contains("JobDetailsRouter")
                && screens(root).contains("BookJobActionRouter > AddCarrierPaymentRouter"));
        window.findViewById(R.id.direct_deposit_card).performClick();
        window.findViewById(R.id.continue_payment_selection).performClick();
        // The form is filled by child index, so the wait holds until both rows, one per added
        // field, are laid out; with fewer rows getChildAt(1) would return null.
        awaitTrue(() -> window.findViewById(R.id.ub__form_root) != null
                && ((ViewGroup) window.findViewById(R.id.ub__form_root)).getChildCount() >= 2);
        ViewGroup form = window.findViewById(R.id.ub__form_root);
        ((BaseEditText) form.getChildAt(0).findViewById(R.id.ub__form_field_edit)).getEditText().setText("110000000");
        ((BaseEditText) form.getChildAt(1).findViewById(R.id.ub__form_field_edit)).getEditText().setText("000123456789");
        window.findViewById(R.id.ub__form_field_submit_button).performClick();
        // Submitting posts the form; the sheet's router leaving the screen list marks the sheet as
        // closed.
        awaitTrue(() -> !screens(root).contains("AddCarrierPaymentRouter"));

        // The sheet closed onto the details; their footer books the job now.
        book(window, "Book for $1,200", () -> findByText(window, "Job booked") != null);
        // The booked sheet's texts, in tree order, must show the job's route and its $1,200 price.
        assertTrue(texts(window), texts(window).contains("[Job booked][Fort Worth, TX to Houston, TX, $1,200]"));
    }

    /** Taps the footer's button, then the confirmation's "Book", and waits for the answer. */
    private static void book(View window, String button, BooleanSupplier answered) throws InterruptedException {
        // The button's text must be shown before it is tapped. The looper idle after the tap lets
        // the confirmation appear so its "Book" can be found; without it findByText may find
        // nothing.
        awaitTrue(() -> findByText(window, button) != null);
        findByText(window, button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findByText(window, "Book").performClick();
        awaitTrue(answered);
    }

    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so a condition that is already true returns
        // at once. Each round sleeps 100 ms of real time for work off the main thread, moves the
        // Rx clock one second and runs the main looper. After 100 rounds (about 10 s real, 100 s
        // on the Rx clock) the final assert fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
