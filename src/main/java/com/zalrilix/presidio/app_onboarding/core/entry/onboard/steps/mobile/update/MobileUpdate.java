package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.update;

import com.zalrilix.presidio.countrypicker.core.model.Country;

/**
 * The onboarding step that asks for a changed phone number.
 */
public interface MobileUpdate {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onMobileEntered(String phoneNumber, Country country);

        void onMobileBack();
    }
}
