/*
 * Holds the one id string OAuthRefreshFailedEvent reports from getUuid; it is set in the
 * constructor and never reassigned.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthRefreshFailedEvent.
 */
public enum OAuthRefreshFailedEnum {
    ID_49784611_CC37("49784611-cc37");

    private final String string;

    OAuthRefreshFailedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
