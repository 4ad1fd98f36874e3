/*
 * Holds the response-error event's single id constant; getString() returns the text its
 * constructor stored, used as that event's uuid.
 */
package com.uber.platform.analytics.libraries.common.presidio.security;

/**
 * Event ids of RequestSigningResponseErrorEvent.
 */
public enum RequestSigningResponseErrorEnum {
    ID_BE4A1558_8F8D("be4a1558-8f8d");

    private final String string;

    RequestSigningResponseErrorEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
