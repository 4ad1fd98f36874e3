package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

/**
 * What the onboarding steps flow is started in.
 */
public interface OnboardingContext {
}
