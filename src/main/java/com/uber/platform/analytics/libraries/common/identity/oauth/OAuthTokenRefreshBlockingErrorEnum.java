/*
 * Holds the one id string that OAuthTokenRefreshBlockingErrorEvent reports from getUuid, fixed at
 * construction and exposed by getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthTokenRefreshBlockingErrorEvent.
 */
public enum OAuthTokenRefreshBlockingErrorEnum {
    ID_A214F0A6_E3CE("a214f0a6-e3ce");

    private final String string;

    OAuthTokenRefreshBlockingErrorEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
