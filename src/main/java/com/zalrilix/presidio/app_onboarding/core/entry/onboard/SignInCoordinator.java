/*
 * Answers whether the user is signed in by asking SignInState, and finishes sign-in by asking
 * MessageQueues to launch the SIGN_IN flow and then posting ONBOARDING_SUCCESSFUL.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import android.content.Context;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;

class SignInCoordinator {

    private final MessageQueues flowLauncher;
    private final SignInState signInState;
    private sc.a_2 session;
    private final pa.d_2<SignInState> flowStateRelay;

    SignInCoordinator(Context context,
            MessageQueues flowLauncher,
            SignInState signInState,
            pa.d_2<SignInState> flowStateRelay) {
        this.flowLauncher = flowLauncher;
        this.signInState = signInState;
        this.flowStateRelay = flowStateRelay;
    }

    public sc.a_2 getSession() {
        return session;
    }

    /**
     * Reads SignInState on every call rather than caching the answer.
     */
    boolean isAuthenticated() {
        return signInState.isSignedIn();
    }

    /**
     * launch runs before post, so the success message is sent after the sign-in flow request;
     * sourceApp is forwarded unchanged.
     */
    void completeSignIn(String sourceApp) {
        flowLauncher.launch(OnboardingFlowType.SIGN_IN, null, false, sourceApp, true, false);
        flowLauncher.post(bem.a_2.b_2.ONBOARDING_SUCCESSFUL);
    }
}
