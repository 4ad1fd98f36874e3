/*
 * One id constant whose string, stored by the constructor and read through getString, is the
 * revoke token error event's uuid.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSORevokeTokenErrorEvent.
 */
public enum SSORevokeTokenErrorEnum {
    ID_CB9DDF7E_3C69("cb9ddf7e-3c69");

    private final String string;

    SSORevokeTokenErrorEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
