/*
 * Declares a single event id constant. getString returns the id string passed in at construction.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Event ids of UserIdentifierAutofillPrefetchSuccessEvent.
 */
public enum UserIdentifierAutofillPrefetchSuccessEnum {
    ID_C1ED543C_E600("c1ed543c-e600");

    private final String string;

    UserIdentifierAutofillPrefetchSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
