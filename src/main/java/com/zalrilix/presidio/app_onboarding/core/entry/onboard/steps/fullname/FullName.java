package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.fullname;

/**
 * The onboarding step that asks for the user's name.
 */
public interface FullName {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onNameEntered(String firstName, String lastName);
    }
}
