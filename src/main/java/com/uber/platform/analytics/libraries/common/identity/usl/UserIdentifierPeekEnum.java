/*
 * One event id constant. getString returns the id string given when it was built.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of UserIdentifierPeekEvent.
 */
public enum UserIdentifierPeekEnum {
    ID_939DE303_E78E("939de303-e78e");

    private final String string;

    UserIdentifierPeekEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
