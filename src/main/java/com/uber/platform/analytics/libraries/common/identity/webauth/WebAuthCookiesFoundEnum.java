/*
 * Holds one event id constant. getString returns the id string stored at construction.
 */
package com.uber.platform.analytics.libraries.common.identity.webauth;

/**
 * Event ids of WebAuthCookiesFoundEvent.
 */
public enum WebAuthCookiesFoundEnum {
    ID_FAAC7D5C_F4DA("faac7d5c-f4da");

    private final String string;

    WebAuthCookiesFoundEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
