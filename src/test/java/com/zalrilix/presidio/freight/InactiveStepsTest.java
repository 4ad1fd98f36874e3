/*
 * Checks the inactive screen shown to a signed-in carrier whose statuses are ACTIVE and INITIATED,
 * with the cob flag on. Accounts and post-onboarding steps are added to a class-wide back end.
 * start signs the user in over the back end's API, hands the tokens to the log-out manager and
 * builds RootActivity directly, so no sign-in screen is involved. The computation scheduler is
 * routed to StandinCarrier's clock before the activity is built; start then advances that clock
 * and the main looper ten seconds each and stores the root router and window for the shared
 * finders.
 */
package com.zalrilix.presidio.freight;

import static com.zalrilix.presidio.freight.FreightLaunchTest.find;
import static com.zalrilix.presidio.freight.FreightLaunchTest.screens;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth2.OAuthTokens;

import backend.FreightBackend;

import com.google.gson.JsonObject;
import com.uber.inactive.InactiveView;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import com.zalrilix.presidio.freight.root.RootActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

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
 * Signed in as a carrier not yet active (cob flag on), the app shows the steps the carrier has left on the inactive
 * screen, whose loading ends once the step shows; agreeing to the terms with a step left shows that next step (its list
 * laid out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreightApplication.class)
public class InactiveStepsTest {

    private static final FreightBackend backend = new FreightBackend();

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

    @Test
    public void stepShownEndsTheLoading() throws Exception {
        // Arguments are evaluated before the call, so carrier creates the account before its step
        // is added.
        backend.addPostOnboardingStep(carrier("email"), "pendingEmailStep", "Check your email", "We sent a link", null,
                "Open email app");
        start("email");
        StandinCarrier.awaitTrue(() -> StandinCarrier.shown("Check your email") != null);
        // find answers the inactive view, which the cast shows is a SwipeRefreshLayout; its
        // refreshing flag is the loading indicator being checked.
        SwipeRefreshLayout inactive = (SwipeRefreshLayout) find(StandinCarrier.window, view -> view instanceof InactiveView);
        // Loading must end once the step shows; the step text alone would pass while the refresh
        // indicator still ran.
        StandinCarrier.awaitTrue(() -> !inactive.isRefreshing());
    }

    @Test
    public void agreeingShowsTheNextStep() throws Exception {
        backend.addPostOnboardingStep(carrier("terms"), "carrierAgreementStep", "Carrier terms", "The terms", "I authorize",
                "Agree");
        // A second step for the same user, added without carrier because the account already
        // exists; it is the step expected after agreeing.
        backend.addPostOnboardingStep("terms", "complianceViolationStep", "Violations", "Fix these", "Expired insurance",
                "Contact us");
        start("terms");
        StandinCarrier.awaitTrue(() -> StandinCarrier.shown("Agree") != null);

        // performClick on a CompoundButton toggles its checked state; the first such button in the
        // window is ticked before Agree is tapped.
        find(StandinCarrier.window, view -> view instanceof CompoundButton).performClick();
        StandinCarrier.tap("Agree");
        // The next step must open under InactiveRouter as the compliance screen listing the
        // violation given above.
        StandinCarrier.awaitTrue(() -> screens(StandinCarrier.root).contains("InactiveRouter > ComplianceViolationsRouter")
                && StandinCarrier.shown("Expired insurance") != null);
    }

    /** Adds the user, active, of a carrier still to take its steps; answers the user name. */
    private static String carrier(String user) {
        // Every user made here gets the same password and name; the cob flag is set for the whole
        // back end, not per user.
        backend.addAccount(user, "secret", "Ana", "Ruiz");
        backend.setStatus(user, "ACTIVE", "INITIATED");
        backend.setFeatureFlag("cobFlag", true);
        return user;
    }

    /** Starts the app signed in as the user. */
    private static void start(String user) throws Exception {
        // Signs in against the back end, which answers the tokens as JSON.
        JsonObject tokens = StandinCarrier.signIn(user);
        String access = tokens.get("accessToken").getAsString();
        String uuid = tokens.get("userUUID").getAsString();
        FreightApplication application = (FreightApplication) RuntimeEnvironment.getApplication();
        application.getFreightComponent().getLogOutManager().getState();
        // onAuthenticated receives the realtime token and UUID together with an OAuth token set
        // built from the same sign-in answer.
        application.getFreightComponent().getLogOutManager().onAuthenticated(RealtimeAuthToken.wrap(access),
                RealtimeUuid.wrap(uuid), OAuthTokens.create(access, tokens.get("refreshToken").getAsString(),
                        tokens.get("expiresIn").getAsLong(), uuid));
        // Set before the activity is built, so timers scheduled during startup run on the clock
        // and move only when it is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> StandinCarrier.clock);
        StandinCarrier.activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Advances the clock and the main looper by ten seconds each, so delayed work from startup
        // gets to run.
        StandinCarrier.clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // root and window are set last; shown, find and screens read them.
        StandinCarrier.root = StandinCarrier.activity.getInteractor().getRouter();
        StandinCarrier.window = StandinCarrier.activity.getWindow().getDecorView();
    }
}
