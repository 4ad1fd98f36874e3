/*
 * Supplies the single id string OAuthTokenRefreshErrorEvent returns from getUuid, kept in a final
 * field set at construction.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthTokenRefreshErrorEvent.
 */
public enum OAuthTokenRefreshErrorEnum {
    ID_4C250AA5_3C0E("4c250aa5-3c0e");

    private final String string;

    OAuthTokenRefreshErrorEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
