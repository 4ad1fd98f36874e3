/*
 * Single id constant. getString returns the string stored at construction, and the exchange
 * success event uses it as its uuid.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSOExchangeTokenSuccessEvent.
 */
public enum SSOExchangeTokenSuccessEnum {
    ID_AFA803B1_0C1A("afa803b1-0c1a");

    private final String string;

    SSOExchangeTokenSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
