package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Values of SSORevokeTokenFlowEnum that the events carry.
 */
public enum SSORevokeTokenFlowEnum {
    LOGIN
}
