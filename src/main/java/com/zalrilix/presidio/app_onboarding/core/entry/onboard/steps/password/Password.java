/*
 * Declares the callbacks the password step raises toward the onboarding. They cover the entered
 * password, back and error events, requests for an SMS code, alternate sign-in or a forgotten
 * password, preparing a field for a flow, and a follow-up form.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.password;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingForm;

/**
 * The onboarding step that asks for the password.
 */
public interface Password {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onSmsOtpRequested(OnboardingFieldType fieldType, OnboardingFlowType flowType);

        void onAlternateSignIn();

        void onPrepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType);

        void onForgotPassword();

        void onPasswordEntered(String password);

        void onPasswordBack();

        void onPasswordError();

        void onPasswordForm(OnboardingForm form);
    }
}
