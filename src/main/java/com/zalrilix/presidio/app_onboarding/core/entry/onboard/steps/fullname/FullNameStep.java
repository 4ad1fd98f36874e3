package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.fullname;

/**
 * The onboarding's full-name step.
 */
public final class FullNameStep {

    private FullNameStep() {
    }

    /**
     * The host app's setting for the full-name step (the logged-out screen answers false).
     */
    public interface Configuration {
        boolean isEnabled();
    }
}
