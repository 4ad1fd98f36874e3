/*
 * Single id constant. Its string is stored at construction and returned by getString as the
 * success event's uuid.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSOAccountCreationSuccessEvent.
 */
public enum SSOAccountCreationSuccessEnum {
    ID_186EA02A_9EA3("186ea02a-9ea3");

    private final String string;

    SSOAccountCreationSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
