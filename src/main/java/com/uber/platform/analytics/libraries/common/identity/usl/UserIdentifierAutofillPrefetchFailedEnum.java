/*
 * A single event id constant, whose getString returns the id string it was constructed with.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of UserIdentifierAutofillPrefetchFailedEvent.
 */
public enum UserIdentifierAutofillPrefetchFailedEnum {
    ID_F95A82C4_6144("f95a82c4-6144");

    private final String string;

    UserIdentifierAutofillPrefetchFailedEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
