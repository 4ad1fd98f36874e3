package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;

import app.auth2.OAuthTokens;
import onboardingsteps.StepParams;
import signup.SignUpParams;

/**
 * What OnboardingStepsFlow reports back to the onboarding screen.
 */
public interface OnboardingStepCallbacks {

    void onLoadingStarted();

    void onAuthenticated(RealtimeAuthToken auth, RealtimeUuid uuid, StepParams params, SignUpParams signUp,
            OAuthTokens accessToken);

    void onInAuthSessionId(String inAuthSessionId);

    void onStepResult(StepResult result);

    void onBusy();

    void onAttachSteps();

    void onBack();

    /**
     * The back end did not accept the form.
     */
    void onError();
}
