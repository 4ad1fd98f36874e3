package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Values of UslErrorFlowType that the events carry.
 */
public enum UslErrorFlowType {
    PASSKEY
}
