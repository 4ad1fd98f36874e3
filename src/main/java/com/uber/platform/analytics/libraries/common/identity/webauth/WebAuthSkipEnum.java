/*
 * Defines one event id constant. getString returns its stored id string.
 */
package com.uber.platform.analytics.libraries.common.identity.webauth;

/**
 * Event ids of WebAuthSkipEvent.
 */
public enum WebAuthSkipEnum {
    ID_52B96E56_B6BD("52b96e56-b6bd");

    private final String string;

    WebAuthSkipEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
