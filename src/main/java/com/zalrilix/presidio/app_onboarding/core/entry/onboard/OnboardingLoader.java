package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingPrepareFieldResponse;

/**
 * The loading indicator of the onboarding while a field is being prepared.
 */
public interface OnboardingLoader {

    void show();

    void hide();

    /**
     * Ends the loading with the prepared field's response.
     */
    void complete(OnboardingPrepareFieldResponse response);
}
