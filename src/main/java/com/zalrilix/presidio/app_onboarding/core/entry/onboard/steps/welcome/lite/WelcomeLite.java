package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.lite;

/**
 * The onboarding step that asks for the short welcome.
 */
public interface WelcomeLite {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onWelcomeContinue();

        void onWelcomeError();
    }
}
