/*
 * Starts the app signed out and goes from the phone-number step to the password step. It then
 * checks that Back finishes RootActivity.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.StandinCarrier.awaitTrue;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import backend.FreightBackend;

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
import org.robolectric.annotation.Config;

/**
 * Back on the sign-in's only step leaves the app: the password step, which replaced the phone-number step, is the
 * only step shown, and Back goes on to the activity, which finishes (it used to leave a blank sign-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class SignInBackTest {
    private static final FreightBackend backend = new FreightBackend();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("freight.backend.url", backend.start());
        // The account name is a phone number, so it is the text typed into the phone-number step.
        backend.addAccount("5550301", "secret");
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
    public void backOnThePasswordStepLeavesTheApp() throws Exception {
        // The clock is installed before the activity is built; with no sign-in, the start shows
        // the phone-number step.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> StandinCarrier.clock);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // StandinCarrier's awaitTrue prints screens(root) and texts(window) when it fails, so both
        // are set before the first wait.
        StandinCarrier.root = activity.getInteractor().getRouter();
        View window = StandinCarrier.window = activity.getWindow().getDecorView();
        // Ten virtual seconds let start-up timers run before the first wait.
        StandinCarrier.clock.advanceTimeBy(10, TimeUnit.SECONDS);
        awaitTrue(() -> window.findViewById(R.id.phone_number_input) != null);
        ((EditText) window.findViewById(R.id.phone_number_input)).setText("5550301");
        window.findViewById(R.id.mobile_next_button).performClick();
        awaitTrue(() -> window.findViewById(R.id.password_input) != null);
        // The activity is finishing right after onBackPressed returns, so no wait is needed before
        // the assertion.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
