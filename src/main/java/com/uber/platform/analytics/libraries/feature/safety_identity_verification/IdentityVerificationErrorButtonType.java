package com.uber.platform.analytics.libraries.feature.safety_identity_verification;

/**
 * Values of IdentityVerificationErrorButtonType that the events carry.
 */
public enum IdentityVerificationErrorButtonType {
    UNKNOWN
}
