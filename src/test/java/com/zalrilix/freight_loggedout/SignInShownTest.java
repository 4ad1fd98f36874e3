/*
 * Builds the logged-out screen from its builder with a reflective dependency proxy. It checks that
 * attaching the screen puts the sign-in router's view first, with progress shown and splash
 * hidden. Storage, configuration and sessions come from stub, whose Singles never emit, whose
 * boolean methods answer false and whose other methods answer null. The analytics tracker, Play
 * utilities and LogOutManager are each built once, so every proxy call returns the same instance.
 */
package com.zalrilix.freight_loggedout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.auth.config.OAuthConfiguration;
import app.auth.logout.AuthModule;
import app.auth.logout.LogOutManager;
import app.auth2.SessionManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.jakewharton.rxrelay2.Relay;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingRouter;
import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import platform.util.GooglePlayUtils;

/** Signed out, the logged-out screen attaches the sign-in, which shows its first (phone number) step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignInShownTest {

    @Test
    public void loggedOutShowsSignInFirstStep() {
        // setup() takes the activity through creation to resume, so it can serve as the context
        // for views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnalyticsTracker analytics = new AnalyticsTracker(new SilentSource());
        GooglePlayUtils playUtils = new GooglePlayUtils(GoogleApiAvailability.getInstance());
        LegacyKeyValueStore store = (LegacyKeyValueStore) stub(LegacyKeyValueStore.class);
        OAuthConfiguration config = (OAuthConfiguration) stub(OAuthConfiguration.class);
        // The providers live on AuthModule's companion object, which Java reaches through
        // Companion.
        LogOutManager logOut = AuthModule.Companion.authManagerProvider(
                AuthModule.Companion.loginCredentialsStoreProvider(store, config), store,
                (SessionManager) stub(SessionManager.class), config, () -> analytics);
        // Answers by return type, in order: the three instances above, then the activity for any
        // type it is an instance of. After that an Observable that never emits is returned for
        // Observable, stub for other interfaces, and null for the rest.
        LoggedOutBuilder.LoggedOutDependencies parent = (LoggedOutBuilder.LoggedOutDependencies) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {LoggedOutBuilder.LoggedOutDependencies.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == AnalyticsTracker.class) return analytics;
                    if (type == GooglePlayUtils.class) return playUtils;
                    if (type == LogOutManager.class) return logOut;
                    if (type.isInstance(activity)) return activity;
                    if (type == Observable.class) return Observable.never();
                    return type.isInterface() ? stub(type) : null;
                });

        LoggedOutRouter loggedOut = new LoggedOutBuilder(parent).createRouter(new FrameLayout(activity));
        // Attaching with no saved state is what attaches the sign-in child that is read below.
        loggedOut.dispatchAttach(null);

        OnboardingRouter signIn = (OnboardingRouter) loggedOut.getChildren().get(0);
        // The sign-in's view must be the logged-out view's first child, with progress visible and
        // splash gone.
        assertEquals(signIn.getView(), loggedOut.getView().getChildAt(0));
        assertEquals(View.VISIBLE, signIn.getView().findViewById(R.id.onboarding_progress).getVisibility());
        assertEquals(View.GONE, signIn.getView().findViewById(R.id.onboarding_splash).getVisibility());
        // The phone number step is the sign-in's only step: back on it is left to the activity.
        assertFalse(loggedOut.handleBackPress());
    }

    /**
     * A Single that never emits leaves any caller waiting on it pending. false is returned for
     * primitive boolean because a Proxy handler that returns null there throws
     * NullPointerException.
     */
    private static Object stub(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType() == Single.class ? Single.never()
                        : method.getReturnType() == boolean.class ? (Object) false : null);
    }

    /**
     * Drops tracked events, exposes the relay's events without the relay, and reports itself
     * enabled.
     */
    private static final class SilentSource implements FetchedGroupUuidWrapperSource {
        @Override public void track(AnalyticsEvent event) {}
        @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay) { return analyticsRelay.hide(); }
        @Override public boolean isEnabled() { return true; }
    }
}
