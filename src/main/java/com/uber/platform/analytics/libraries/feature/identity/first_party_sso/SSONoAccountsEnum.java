/*
 * One id constant. getString returns the string stored at construction, which identifies the
 * no-accounts event.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSONoAccountsEvent.
 */
public enum SSONoAccountsEnum {
    ID_35923C9C_F655("35923c9c-f655");

    private final String string;

    SSONoAccountsEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
