/*
 * Holds the one id string that NationalIDHelpButtonTapEvent returns from getUuid.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.national_id;

/**
 * Event ids of NationalIDHelpButtonTapEvent.
 */
public enum NationalIDHelpButtonTapEnum {
    ID_102056C2_4236("102056c2-4236");

    private final String string;

    NationalIDHelpButtonTapEnum(String string) {
        this.string = string;
    }

    /**
     * Read from Kotlin as the string property.
     */
    public String getString() {
        return this.string;
    }
}
