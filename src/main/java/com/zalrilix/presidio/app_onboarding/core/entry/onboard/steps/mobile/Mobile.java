package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile;

import com.zalrilix.presidio.countrypicker.core.model.Country;

/**
 * The onboarding step that asks for the phone number.
 */
public interface Mobile {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onAlternateSelected();

        void onMobileEntered(String phoneNumber, Country country);

        void onMobileHideKeyboard();

        void onMobileBack();
    }
}
