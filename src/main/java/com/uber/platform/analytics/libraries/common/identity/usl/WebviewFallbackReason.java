package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Values of WebviewFallbackReason that the events carry.
 */
public enum WebviewFallbackReason {
    NONE,
    CUSTOM_TABS_NOT_PRESENT,
    CUSTOM_TABS_NOT_CONNECTED,
    CUSTOM_TABS_SERVICE_BINDING_FAILED,
    CUSTOM_TABS_RETRY_EXHAUSTED
}
