/*
 * One id constant whose string is set in the constructor and returned by getString as the logout
 * success event's id.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSOLogoutSuccessEvent.
 */
public enum SSOLogoutSuccessEnum {
    ID_F25A2C11_ADE3("f25a2c11-ade3");

    private final String string;

    SSOLogoutSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
