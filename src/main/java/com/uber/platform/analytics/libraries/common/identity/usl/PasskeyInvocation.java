package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Values of PasskeyInvocation that the events carry.
 */
public enum PasskeyInvocation {
    AUTO,
    MANUAL
}
