/*
 * Holds the one event id whose text USLFirstPageReadyEvent reports as its uuid through getString.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of USLFirstPageReadyEvent.
 */
public enum USLFirstPageReadyEnum {
    ID_1C68A50D_B8F2("1c68a50d-b8f2");

    private final String string;

    USLFirstPageReadyEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
