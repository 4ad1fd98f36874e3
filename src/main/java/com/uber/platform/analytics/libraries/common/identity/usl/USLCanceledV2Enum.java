/*
 * Holds the one event id whose text USLCanceledV2Event reports through getString as its uuid.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of USLCanceledV2Event.
 */
public enum USLCanceledV2Enum {
    ID_12777743_7326("12777743-7326");

    private final String string;

    USLCanceledV2Enum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
