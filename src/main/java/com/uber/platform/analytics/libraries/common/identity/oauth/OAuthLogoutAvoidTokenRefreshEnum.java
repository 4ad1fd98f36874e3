/*
 * Supplies the single id string that OAuthLogoutAvoidTokenRefreshEvent returns as its uuid, stored
 * final and exposed through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthLogoutAvoidTokenRefreshEvent.
 */
public enum OAuthLogoutAvoidTokenRefreshEnum {
    ID_6C42CECD_AACA("6c42cecd-aaca");

    private final String string;

    OAuthLogoutAvoidTokenRefreshEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
