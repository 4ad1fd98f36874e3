/*
 * Holds the single id string OAuthInvalidateTokenInitEvent returns as its uuid; the field is final
 * and read only via getString.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Event ids of OAuthInvalidateTokenInitEvent.
 */
public enum OAuthInvalidateTokenInitEnum {
    ID_2379028E_B93E("2379028e-b93e");

    private final String string;

    OAuthInvalidateTokenInitEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
