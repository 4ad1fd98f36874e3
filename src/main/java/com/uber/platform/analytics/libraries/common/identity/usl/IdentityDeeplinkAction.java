package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * What became of an identity deep link.
 */
public enum IdentityDeeplinkAction {
    RECEIVED,
    HANDLED,
    INVALID_LINK
}
