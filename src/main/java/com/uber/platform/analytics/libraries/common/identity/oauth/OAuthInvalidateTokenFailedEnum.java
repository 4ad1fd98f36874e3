/*
 * Holds the one id string that OAuthInvalidateTokenFailedEvent returns from getUuid, fixed in the
 * constant's constructor and read through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthInvalidateTokenFailedEvent.
 */
public enum OAuthInvalidateTokenFailedEnum {
    ID_7BBB0326_A4A2("7bbb0326-a4a2");

    private final String string;

    OAuthInvalidateTokenFailedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
