package com.uber.platform.analytics.libraries.feature.safety_identity_verification;

/**
 * Values of IdentityVerificationEntryPoint that the events carry.
 */
public enum IdentityVerificationEntryPoint {
    UNKNOWN,
    RIDER_ONBOARDING,
    RIDER_PICKUP_REQUEST_ERROR_HANDLER,
    RISK_UBER_MONEY_EKYC
}
