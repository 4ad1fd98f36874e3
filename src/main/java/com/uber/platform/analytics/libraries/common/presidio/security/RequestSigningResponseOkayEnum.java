/*
 * Holds the response-okay event's single id constant, whose text, set by the constructor, is what
 * getString() and that event's getUuid() return.
 */
package com.uber.platform.analytics.libraries.common.presidio.security;

/**
 * Event ids of RequestSigningResponseOkayEvent.
 */
public enum RequestSigningResponseOkayEnum {
    ID_BF573CE4_9F59("bf573ce4-9f59");

    private final String string;

    RequestSigningResponseOkayEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
