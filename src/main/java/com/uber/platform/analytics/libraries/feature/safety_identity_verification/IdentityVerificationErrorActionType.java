package com.uber.platform.analytics.libraries.feature.safety_identity_verification;

/**
 * Values of IdentityVerificationErrorActionType that the events carry.
 */
public enum IdentityVerificationErrorActionType {
    UNKNOWN,
    TRY_AGAIN,
    LATER,
    QUIT,
    GO_TO_SETTINGS
}
