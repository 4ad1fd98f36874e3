package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreenType;

/**
 * One step of an onboarding form: the screen the router shows for it.
 */
public final class StepResult {

    private final OnboardingScreenType screenType;

    public StepResult(OnboardingScreenType screenType) {
        this.screenType = screenType;
    }

    public OnboardingScreenType screenType() {
        return screenType;
    }
}
