/*
 * Ties its one constant to a fixed id string that NationalIDSubmitButtonTapEvent returns from
 * getUuid via getString.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.national_id;

/**
 * Event ids of NationalIDSubmitButtonTapEvent.
 */
public enum NationalIDSubmitButtonTapEnum {
    ID_56EA4FC2_9D9A("56ea4fc2-9d9a");

    private final String string;

    NationalIDSubmitButtonTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
