package com.uber.platform.analytics.libraries.common.presidio.security;

/**
 * Values of RetryReason that the events carry.
 */
public enum RetryReason {
    NEEDS_ATTESTATION,
    TOKEN_INVALID
}
