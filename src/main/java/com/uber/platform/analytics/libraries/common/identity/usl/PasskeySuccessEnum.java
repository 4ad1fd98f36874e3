/*
 * Holds the one event id; PasskeySuccessEvent reports the text from getString as its uuid.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of PasskeySuccessEvent.
 */
public enum PasskeySuccessEnum {
    ID_99B1B871_A0D5("99b1b871-a0d5");

    private final String string;

    PasskeySuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
