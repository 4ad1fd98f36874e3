/*
 * Holds the request-retry event's single id constant, whose fixed text getString() returns and
 * that event reports as its uuid.
 */
package com.uber.platform.analytics.libraries.common.presidio.security;

/**
 * Event ids of RequestSigningRequestRetryEvent.
 */
public enum RequestSigningRequestRetryEnum {
    ID_4A79768F_FD27("4a79768f-fd27");

    private final String string;

    RequestSigningRequestRetryEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
