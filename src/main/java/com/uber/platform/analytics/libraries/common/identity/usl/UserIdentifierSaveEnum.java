/*
 * Defines one event id constant. getString returns the string stored by its constructor.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of UserIdentifierSaveEvent.
 */
public enum UserIdentifierSaveEnum {
    ID_C6ED0B5D_90EB("c6ed0b5d-90eb");

    private final String string;

    UserIdentifierSaveEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
