/*
 * Holds the one id string that NationalIDCloseButtonTapEvent exposes through getUuid.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.national_id;

/**
 * Event ids of NationalIDCloseButtonTapEvent.
 */
public enum NationalIDCloseButtonTapEnum {
    ID_0140F28E_9C2E("0140f28e-9c2e");

    private final String string;

    NationalIDCloseButtonTapEnum(String string) {
        this.string = string;
    }

    /**
     * Kotlin reads this getter as the string property.
     */
    public String getString() {
        return this.string;
    }
}
