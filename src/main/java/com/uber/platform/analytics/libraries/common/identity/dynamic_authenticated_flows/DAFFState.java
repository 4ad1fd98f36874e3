package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows;

/**
 * Values of DAFFState that the events carry.
 */
public enum DAFFState {
    IDLE,
    REQUESTED,
    STARTED,
    COMPLETED,
    FAILED,
    CANCELED
}
