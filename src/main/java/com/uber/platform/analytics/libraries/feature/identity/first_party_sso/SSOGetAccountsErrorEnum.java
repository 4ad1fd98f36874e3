/*
 * One id constant. Its string, returned by getString, becomes the uuid of the get-accounts error
 * event.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSOGetAccountsErrorEvent.
 */
public enum SSOGetAccountsErrorEnum {
    ID_2290F79A_7C7C("2290f79a-7c7c");

    private final String string;

    SSOGetAccountsErrorEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
