package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

/**
 * Walks the steps of the current form.
 */
public interface FormFlow {

    /**
     * The next step to show, or null when the form has none left.
     */
    StepResult nextStep();

    /**
     * Starts the current form over from its first step.
     */
    void restart();
}
