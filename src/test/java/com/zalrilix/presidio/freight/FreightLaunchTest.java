package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /** Launches RootActivity and lets the root's 10 s wait for its first draw run out. */
    static RootActivity launch() {
        TestScheduler clock = new TestScheduler();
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
