/*
 * Defines one event id constant. getString returns the id string stored by the constructor.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of UserIdentifierAutofillPrefetchStartEvent.
 */
public enum UserIdentifierAutofillPrefetchStartEnum {
    ID_DFD0A412_E0DE("dfd0a412-e0de");

    private final String string;

    UserIdentifierAutofillPrefetchStartEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
