/*
 * Holds the one event id; USLCustomTabUnavailableEvent.getUuid returns the text that getString
 * yields.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of USLCustomTabUnavailableEvent.
 */
public enum USLCustomTabUnavailableEnum {
    ID_5CE1E8B7_3FB9("5ce1e8b7-3fb9");

    private final String string;

    USLCustomTabUnavailableEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
