/*
 * Holds one event id constant. getString returns the id string given to its constructor.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of USLWebStartEvent.
 */
public enum USLWebStartEnum {
    ID_8BBF2309_7E39("8bbf2309-7e39");

    private final String string;

    USLWebStartEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
