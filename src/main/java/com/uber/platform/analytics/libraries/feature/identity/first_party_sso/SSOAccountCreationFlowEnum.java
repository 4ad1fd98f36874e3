package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Values of SSOAccountCreationFlowEnum that the events carry.
 */
public enum SSOAccountCreationFlowEnum {
    LOGIN,
    EXCHANGE,
    BACK_FILL
}
