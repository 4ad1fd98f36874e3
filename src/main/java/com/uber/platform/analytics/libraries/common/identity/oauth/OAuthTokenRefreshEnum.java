/*
 * Holds the one id string OAuthTokenRefreshEvent reports as its uuid, set in the constructor and
 * read through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthTokenRefreshEvent.
 */
public enum OAuthTokenRefreshEnum {
    ID_D54543DB_B158("d54543db-b158");

    private final String string;

    OAuthTokenRefreshEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
