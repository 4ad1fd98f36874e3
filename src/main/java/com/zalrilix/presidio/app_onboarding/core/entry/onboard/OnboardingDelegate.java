/*
 * Declares two host callbacks: one for when the SMS retriever can't be used, and one carrying a
 * sign-in's flow type, source app, user id and flags.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;

/**
 * The host app's hooks into the onboarding.
 */
public interface OnboardingDelegate {

    void onSmsRetrieverUnavailable();

    void onSignedIn(OnboardingFlowType flowType, String sourceApp, boolean legacyLogin, String userUuid,
            boolean signupLite, boolean signup);
}
