package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;

import logging.Logger;

/**
 * The freight app's hooks into the onboarding: it only logs them, since the logged-out screen's
 * auth router already carries the signed-in user on.
 */
class OnboardingLogDelegate implements OnboardingDelegate {

    @Override
    public void onSmsRetrieverUnavailable() {
        Logger.tag("Onboarding").warn("SMS retriever unavailable; codes are typed in");
    }

    @Override
    public void onSignedIn(OnboardingFlowType flowType, String sourceApp, boolean legacyLogin, String userUuid,
            boolean signupLite, boolean signup) {
        Logger.tag("Onboarding").debug("Signed in: " + flowType + (signup ? " (sign-up)" : ""));
    }
}
