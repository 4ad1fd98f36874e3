/*
 * One-constant enum whose string is fixed in the constructor, returned by getString and reported
 * as the reauthentication event's uuid.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of FirstPartySSOReAuthenticationSuccessEvent.
 */
public enum FirstPartySSOReAuthenticationSuccessEnum {
    ID_FFFC8151_5CC2("fffc8151-5cc2");

    private final String string;

    FirstPartySSOReAuthenticationSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
