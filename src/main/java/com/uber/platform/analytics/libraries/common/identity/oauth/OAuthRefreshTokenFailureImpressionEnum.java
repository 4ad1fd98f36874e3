/*
 * Supplies the single id string OAuthRefreshTokenFailureEvent returns from getUuid, kept in a
 * final field and read through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthRefreshTokenFailureEvent.
 */
public enum OAuthRefreshTokenFailureImpressionEnum {
    ID_053C637C_0FBD("053c637c-0fbd");

    private final String string;

    OAuthRefreshTokenFailureImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
