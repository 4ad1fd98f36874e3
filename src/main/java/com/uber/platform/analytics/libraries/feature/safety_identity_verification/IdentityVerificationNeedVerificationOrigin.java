package com.uber.platform.analytics.libraries.feature.safety_identity_verification;

/**
 * Values of IdentityVerificationNeedVerificationOrigin that the events carry.
 */
public enum IdentityVerificationNeedVerificationOrigin {
    FLOW,
    CORE_ADDITIONAL_FLOW_REQUIRED,
    CORE_FALLBACK_RETRY
}
