/*
 * Holds one id constant. getString returns its string, and the token exchange error event reports
 * it as its uuid.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSOExchangeTokenErrorEvent.
 */
public enum SSOExchangeTokenErrorEnum {
    ID_555E56EC_A92F("555e56ec-a92f");

    private final String string;

    SSOExchangeTokenErrorEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
