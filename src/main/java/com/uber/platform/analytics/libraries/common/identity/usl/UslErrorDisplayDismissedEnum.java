/*
 * Holds a single event id constant. getString returns the id string stored at construction.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of UslErrorDisplayDismissedEvent.
 */
public enum UslErrorDisplayDismissedEnum {
    ID_C9731189_5123("c9731189-5123");

    private final String string;

    UslErrorDisplayDismissedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
