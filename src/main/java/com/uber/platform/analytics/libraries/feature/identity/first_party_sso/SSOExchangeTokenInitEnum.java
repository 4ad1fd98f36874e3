/*
 * One id constant whose string is set in the constructor and read back through getString for the
 * exchange init event.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSOExchangeTokenInitEvent.
 */
public enum SSOExchangeTokenInitEnum {
    ID_A850EC81_442D("a850ec81-442d");

    private final String string;

    SSOExchangeTokenInitEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
