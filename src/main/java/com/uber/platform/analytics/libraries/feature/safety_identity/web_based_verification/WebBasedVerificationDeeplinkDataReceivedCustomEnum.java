/*
 * Holds one constant whose fixed id string WebBasedVerificationDeeplinkDataReceivedCustomEvent
 * returns from getUuid, reading it through getString.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification;

/**
 * Event ids of WebBasedVerificationDeeplinkDataReceivedCustomEvent.
 */
public enum WebBasedVerificationDeeplinkDataReceivedCustomEnum {
    ID_DC450A03_1AE3("dc450a03-1ae3");

    private final String string;

    WebBasedVerificationDeeplinkDataReceivedCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
