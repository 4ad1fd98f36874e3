package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

/**
 * Monitoring keys the onboarding reports its errors under.
 */
public enum OnboardingLogCode {
    ONBOARDING_WANT_PREPARE_FIELD_SERVER_ERROR,
    ONBOARDING_INVALID_SUPPORT_FORM_ERROR
}
