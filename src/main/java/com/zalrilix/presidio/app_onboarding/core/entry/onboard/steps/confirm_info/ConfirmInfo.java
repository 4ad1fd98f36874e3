package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.confirm_info;

import com.zalrilix.presidio.countrypicker.core.model.Country;

/**
 * The onboarding step that asks for the confirmed name, email and phone.
 */
public interface ConfirmInfo {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onInfoConfirmed(String firstName, String lastName, String email, Country country, String phoneNumber);
    }
}
