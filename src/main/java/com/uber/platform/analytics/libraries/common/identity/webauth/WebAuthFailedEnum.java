/*
 * One event id constant. getString returns the id string given to its constructor.
 */
package com.uber.platform.analytics.libraries.common.identity.webauth;

/**
 * Event ids of WebAuthFailedEvent.
 */
public enum WebAuthFailedEnum {
    ID_9B352E10_2713("9b352e10-2713");

    private final String string;

    WebAuthFailedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
