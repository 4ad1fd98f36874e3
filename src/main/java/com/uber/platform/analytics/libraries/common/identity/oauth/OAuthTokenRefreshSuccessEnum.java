/*
 * Holds the one id string that OAuthTokenRefreshSuccessEvent reports from getUuid, fixed when the
 * constant is built and read via getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthTokenRefreshSuccessEvent.
 */
public enum OAuthTokenRefreshSuccessEnum {
    ID_7AAEF091_C999("7aaef091-c999");

    private final String string;

    OAuthTokenRefreshSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
