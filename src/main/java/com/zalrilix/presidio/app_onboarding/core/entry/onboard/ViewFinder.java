package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainer;

import java.util.List;

/**
 * Finds the steps that show the screens of a form container.
 */
public interface ViewFinder {

    List<StepResult> find(OnboardingFormContainer container);
}
