/*
 * Supplies the single id string OAuthTokenRefreshBlockingEvent returns as its uuid; the field is
 * final and read through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthTokenRefreshBlockingEvent.
 */
public enum OAuthTokenRefreshBlockingEnum {
    ID_D52EBC0C_A911("d52ebc0c-a911");

    private final String string;

    OAuthTokenRefreshBlockingEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
