package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.emailpassword;

/**
 * The onboarding step that asks for the email and password.
 */
public interface EmailPassword {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onCredentialsEntered(String email, String password);

        void onForgotPasswordLink();

        void onEmailPasswordAlternate();
    }
}
