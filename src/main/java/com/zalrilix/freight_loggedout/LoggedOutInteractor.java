/*
 * Interactor for the logged-out scope: activation asks its router to attach onboarding, and the
 * inner AuthCallbacks turns onboarding's outcomes into calls on the LogOutManager and
 * AnalyticsTracker fields. Those fields have no constructor or setter here; they are written from
 * outside through LoggedOutInteractorInjector and must be set before onboarding calls back.
 */
package com.zalrilix.freight_loggedout;

import app.auth2.OAuthTokens;

import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingInteractor;

import errors.AuthError;

import onboardingsteps.StepParams;

import signup.SignUpParams;

import app.auth.logout.LogOutManager;

public class LoggedOutInteractor extends com.uber.rib.core.Interactor<LoggedOutInteractor.LoggedOutPresenter, LoggedOutRouter> {

    AnalyticsTracker analytics;

    LogOutManager authClient;

    @Override
    protected void didBecomeActive(com.uber.rib.core.Bundle bundle) {
        super.didBecomeActive(bundle);
        // Runs after super.didBecomeActive, so the base interactor's activation work is finished
        // before the onboarding child is attached.
        getRouter().attachOnboarding();
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    interface LoggedOutPresenter {

    }

    /**
     * Non-static inner class: each callback reads the enclosing interactor's analytics and
     * authClient at the moment it runs.
     */
    class AuthCallbacks implements OnboardingInteractor.AuthRouter {

        @Override
        public void exitOnboarding() {
            // Exit only reports a custom analytics event under a fixed key; nothing is detached or
            // signed in here.
            analytics.trackCustom("b03ccc20-847b");

        }

        @Override
        public void onAuthError(int apiError, AuthError error) {

        }

        @Override
        public void attachWithParams(RealtimeAuthToken authToken, RealtimeUuid id, StepParams params) {
            // No OAuth tokens come with these params, so null is passed in their place.
            authClient.onAuthenticated(authToken, id, null);
        }

        @Override
        public void attachWithOAuth(RealtimeAuthToken authToken, RealtimeUuid id, StepParams params, SignUpParams signUp, OAuthTokens tokens) {
            // Same hand-off as attachWithParams, but the OAuth tokens are forwarded; the step and
            // sign-up params are not passed on.
            authClient.onAuthenticated(authToken, id, tokens);
        }
    }
}
