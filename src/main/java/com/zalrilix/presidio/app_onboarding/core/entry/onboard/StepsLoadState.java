package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

/**
 * Load state of the post-sign-in steps.
 */
public enum StepsLoadState {
    LOADING,
    SUCCESS
}
