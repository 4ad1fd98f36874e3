package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.totp;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingForm;

/**
 * The onboarding step that asks for the authenticator code.
 */
public interface Totp {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onPrepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType);

        void onTotpEntered(String otp);

        void onAlternateForm(OnboardingForm form);

        void onFormWithField(OnboardingForm form, OnboardingFieldType fieldType);
    }
}
