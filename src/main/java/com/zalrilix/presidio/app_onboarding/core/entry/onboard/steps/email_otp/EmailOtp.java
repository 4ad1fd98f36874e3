package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.email_otp;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;

/**
 * The onboarding step that asks for the emailed code.
 */
public interface EmailOtp {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onPrepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType);

        void onEmailOtpEntered(String otp);
    }
}
