/*
 * Holds the single id string that NationalIDCloseHelpScreenCustomEvent returns from getUuid.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.national_id;

/**
 * Event ids of NationalIDCloseHelpScreenCustomEvent.
 */
public enum NationalIDCloseHelpScreenCustomEnum {
    ID_C9589214_DAD8("c9589214-dad8");

    private final String string;

    /**
     * Sets the final field once for the constant.
     */
    NationalIDCloseHelpScreenCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
