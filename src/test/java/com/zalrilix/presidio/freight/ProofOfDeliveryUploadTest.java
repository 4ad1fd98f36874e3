/*
 * Signs in through a real token request, books and delivers a job through the app's own buttons,
 * and checks two proof-of-delivery paths. In one, with camera permission already granted, a
 * gallery image goes through review to a submit prompt. In the other, allowing the camera from its
 * prompt opens the camera screen. RxJava's computation scheduler is replaced by a TestScheduler
 * that launchSignedIn, tap and awaitTrue advance by hand along with the main looper, so timed work
 * runs only when these helpers move the clock. tearDown undoes that swap and clears other
 * process-wide singletons after each test, while the backend and its jobs last for the whole
 * class.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static com.zalrilix.presidio.freight.FreightLaunchTest.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowActivity;

/** Signed in, after a delivery, the proof of delivery: the camera opens once allowed; a picked image opens for review and submit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class ProofOfDeliveryUploadTest {

    private static final FreightBackend backend = new FreightBackend();
    /**
     * Virtual clock for RxJava computation work. It moves only when launchSignedIn or awaitTrue
     * advances it.
     */
    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        backend.addAccount("driver", "secret");
        // Both tests book a job on this one shared backend, so two identical jobs are seeded.
        for (String uuid : new String[] {"0b7e3f9c-3333-4c1e-9a51-6a1f3e2d0003", "0b7e3f9c-4444-4c1e-9a51-6a1f3e2d0004"}) {
            backend.addJob(uuid, "Dallas, TX", 32.78, -96.80, "Memphis, TN", 35.15, -90.05, 240000, 40000);
        }
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("freight.backend.url");
    }

    @After
    public void tearDown() throws Exception {
        // Resets process-wide state: the logger sink, the Rx plugin hooks (which drops the clock),
        // the WorkManager delegate, and, through reflection, Picasso's private static singleton.
        // The next test's app then builds these anew.
        Logger.setSink(null);
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    @Test
    public void pickedDocumentOpensForReviewAndSubmit() throws Exception {
        // Granted before launch, so this test reaches the camera screen without the permission
        // prompt that allowingTheCameraOpensIt handles.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RootActivity activity = deliverAndOpenUpload();
        View window = activity.getWindow().getDecorView();
        // The camera screen's attach icon starts the gallery pick; the picked image comes back as the activity's result.
        tap(window, view -> view.getId() == R.id.camera_overlay_attach_button);
        // Consumes the pick request. Its intent is passed back to receiveResult so the result
        // reaches the code that asked.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File image = new File(activity.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a real 20 by 20 JPEG at quality 80, so the file behind the returned URI is a
            // decodable image.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Idling lets the result handling run and the review screen appear before its submit
        // button is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        tap(window, view -> view.getId() == R.id.review_submit_button_view);
        awaitTrue(() -> find(window, text("Submit this document?")) != null, window);
    }

    @Test
    public void allowingTheCameraOpensIt() throws Exception {
        RootActivity activity = deliverAndOpenUpload();
        View window = activity.getWindow().getDecorView();
        tap(window, text("Allow camera access"));
        // The request the shadow recorded supplies the code and permission list to answer with.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // new int[n] is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every requested
        // permission is reported granted. The grant on the application is made first so any later
        // permission check agrees with this answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        awaitTrue(() -> find(window, view -> view.isShown() && view.getId() == R.id.camera_overlay_attach_button) != null, window);
    }

    /** Books the stand-in's first open job, carries it through to delivery and taps "Done" (the proof of delivery). */
    private static RootActivity deliverAndOpenUpload() throws Exception {
        RootActivity activity = launchSignedIn();
        Router<?> root = activity.getInteractor().getRouter();
        View window = activity.getWindow().getDecorView();
        // Taps the first shown JobCardView. The $2,400 on the booking button matches the 240000
        // passed to addJob, read as cents.
        tap(window, view -> view.getClass().getSimpleName().equals("JobCardView"));
        tap(window, text("Book for $2,400"));
        tap(window, text("Book"));
        tap(window, text("OK"));
        // Each status button is followed by its Confirm. The five steps run in trip order and end
        // on the delivery's Done screen.
        for (String s : new String[] {"Head to pickup", "Arrive at pickup", "Leave pickup", "Arrive at drop-off", "Complete delivery"}) {
            tap(window, text(s));
            tap(window, text("Confirm"));
        }
        tap(window, text("Done"));
        return activity;
    }

    private static Predicate<View> text(String text) {
        // Matches a shown TextView whose text equals the given string exactly. contentEquals
        // compares against any CharSequence, including styled text.
        return view -> view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText());
    }

    private static RootActivity launchSignedIn() throws Exception {
        JsonObject grant = new JsonObject();
        // A password grant for the driver account, sent as a JSON body to the token path.
        for (String[] field : new String[][] {{"grant_type", "password"}, {"username", "driver"}, {"password", "secret"}}) {
            grant.addProperty(field[0], field[1]);
        }
        JsonObject tokens;
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("freight.backend.url") + FreightBackend.TOKEN_PATH.substring(1))
                .post(RequestBody.create(grant.toString(), MediaType.get("application/json"))).build()).execute()) {
            // The body is parsed as a JSON object. accessToken, userUUID, refreshToken and
            // expiresIn are read from it below.
            tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // Passes the tokens to the log-out manager as an authenticated session, so the activity
        // built below starts signed in.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Location permissions are granted, both providers are enabled, and a GPS fix is simulated
        // about 4.5 km from the jobs' Dallas coordinates.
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
        // Installed before the activity is built, so all computation-scheduler work from here on
        // runs on the clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Ten virtual seconds on the clock, then ten on the main looper, let startup timers and
        // posted work run.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    /**
     * Waits for a shown view that passes test, clicks the first one find returns, then idles the
     * main looper so the click's effects settle before the caller's next step.
     */
    private static void tap(View window, Predicate<View> test) throws InterruptedException {
        Predicate<View> shown = view -> view.isShown() && test.test(view);
        awaitTrue(() -> find(window, shown) != null, window);
        find(window, shown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitTrue(BooleanSupplier condition, View window) throws InterruptedException {
        // Runs up to 100 rounds. Each round sleeps 100 ms of real time, advances the clock one
        // second and idles the main looper, for at most about 10 s real and 100 s virtual.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks the condition once more after the loop. On failure, the message is texts(window)
        // for the window.
        assertTrue(texts(window), condition.getAsBoolean());
    }
}
