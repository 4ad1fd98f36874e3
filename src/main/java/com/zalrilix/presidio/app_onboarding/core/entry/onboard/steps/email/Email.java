package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.email;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;

/**
 * The onboarding step that asks for the email address.
 */
public interface Email {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onPrepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType);

        void onEmailError();

        void onEmailEntered(String email);
    }
}
