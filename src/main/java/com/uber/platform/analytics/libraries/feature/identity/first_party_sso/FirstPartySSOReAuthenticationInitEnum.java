/*
 * Holds one constant whose id string is set by the constructor in a final field and returned
 * unchanged by getString.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of FirstPartySSOReAuthenticationInitEvent.
 */
public enum FirstPartySSOReAuthenticationInitEnum {
    ID_97EFC9F2_2B8D("97efc9f2-2b8d");

    private final String string;

    FirstPartySSOReAuthenticationInitEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
