/*
 * Holds one id constant. getString returns its string, which SSOAccountCreationErrorEvent reports
 * as its uuid.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSOAccountCreationErrorEvent.
 */
public enum SSOAccountCreationErrorEnum {
    ID_DDB84B6E_7BAB("ddb84b6e-7bab");

    private final String string;

    SSOAccountCreationErrorEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
