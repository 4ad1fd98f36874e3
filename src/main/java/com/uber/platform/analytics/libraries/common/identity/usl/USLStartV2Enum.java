/*
 * Holds the one event id whose text USLStartV2Event returns from getUuid through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of USLStartV2Event.
 */
public enum USLStartV2Enum {
    ID_14BA0B55_9371("14ba0b55-9371");

    private final String string;

    USLStartV2Enum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
