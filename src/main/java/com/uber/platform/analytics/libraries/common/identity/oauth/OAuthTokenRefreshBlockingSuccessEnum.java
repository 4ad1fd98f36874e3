/*
 * Supplies the single id string that OAuthTokenRefreshBlockingSuccessEvent returns from getUuid,
 * stored final and read via getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthTokenRefreshBlockingSuccessEvent.
 */
public enum OAuthTokenRefreshBlockingSuccessEnum {
    ID_5099E204_F578("5099e204-f578");

    private final String string;

    OAuthTokenRefreshBlockingSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
