/*
 * Binds its one constant to a fixed id string, which NationalIDValidationErrorCustomEvent uses as
 * its uuid via getString.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.national_id;

/**
 * Event ids of NationalIDValidationErrorCustomEvent.
 */
public enum NationalIDValidationErrorCustomEnum {
    ID_D3B16E06_D4C5("d3b16e06-d4c5");

    private final String string;

    NationalIDValidationErrorCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
