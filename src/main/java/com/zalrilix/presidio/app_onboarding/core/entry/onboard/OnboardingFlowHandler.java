package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

/**
 * Handles the onboarding flow's form submissions for OnboardingStepsFlow.
 */
public interface OnboardingFlowHandler {
}
