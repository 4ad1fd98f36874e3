package com.uber.platform.analytics.libraries.common.presidio.security;

/**
 * Values of AttestationErrorReason that the events carry.
 */
public enum AttestationErrorReason {
    NEEDS_ATTESTATION,
    TOKEN_INVALID,
    INSUFFICIENT_APP_SCOPE,
    INSUFFICIENT_DEVICE_SCOPE
}
