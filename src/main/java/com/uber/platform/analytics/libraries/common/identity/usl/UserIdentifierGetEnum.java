/*
 * Holds one event id constant. getString returns the id string stored at construction.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of UserIdentifierGetEvent.
 */
public enum UserIdentifierGetEnum {
    ID_EAC1EDC5_D6C8("eac1edc5-d6c8");

    private final String string;

    UserIdentifierGetEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
