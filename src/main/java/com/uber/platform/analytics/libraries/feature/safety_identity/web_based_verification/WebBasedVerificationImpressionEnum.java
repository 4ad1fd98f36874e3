/*
 * Holds one constant with a fixed id string, which WebBasedVerificationImpressionEvent returns
 * from getUuid by calling getString.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification;

/**
 * Event ids of WebBasedVerificationImpressionEvent.
 */
public enum WebBasedVerificationImpressionEnum {
    ID_F379EBE8_2EA9("f379ebe8-2ea9");

    private final String string;

    WebBasedVerificationImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
