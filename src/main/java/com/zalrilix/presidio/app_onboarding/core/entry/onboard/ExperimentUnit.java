package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

/**
 * The onboarding's experiment tracking.
 */
public interface ExperimentUnit {

    /**
     * Told when a back press leaves the current step.
     */
    void notifyBackPressed();
}
