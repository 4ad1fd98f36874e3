/*
 * Declares the callbacks the SMS code step raises toward the onboarding. They cover the entered
 * code with its resubscribe flag, requests to prepare a field or to resubscribe, and the follow-up
 * forms it may pick. They also ask for the keyboard to be hidden or the phone number cleared.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile_verification;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingForm;

/**
 * The onboarding step that asks for the SMS code.
 */
public interface MobileVerification {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onCodeEntered(String code, Boolean resubscribe);

        void onPrepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType);

        void onResubscribe();

        void onFormWithField(OnboardingForm form, OnboardingFieldType fieldType);

        void onFallbackForm(OnboardingForm form);

        void onFormWithReset(OnboardingForm form);

        void onAlternateForm(OnboardingForm form);

        void onHideKeyboard();

        void onClearPhoneNumber();
    }
}
