package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Values of KnownUserCheckReason that the events carry.
 */
public enum KnownUserCheckReason {
    NOT_AVAILABLE,
    LOCAL,
    CROSS_APP,
    BACKEND,
    USER_IDENTIFIER
}
