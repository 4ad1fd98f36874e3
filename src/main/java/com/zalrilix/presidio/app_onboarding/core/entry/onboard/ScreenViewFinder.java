/*
 * Turns a form container into the step list that OnboardingStepsFlow loads into the state manager,
 * one StepResult per screen type.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * One step per screen of the container's form, in the form's order.
 */
public class ScreenViewFinder implements ViewFinder {

    @Override
    public List<StepResult> find(OnboardingFormContainer container) {
        List<StepResult> steps = new ArrayList<>();
        // A container with no form, or a form with no screens list, yields an empty mutable list
        // rather than null.
        if (container.form() != null && container.form().screens() != null) {
            for (OnboardingScreen screen : container.form().screens()) {
                steps.add(new StepResult(screen.screenType()));
            }
        }
        return steps;
    }
}
