/*
 * Maps its one constant to a fixed id string, which NationalIDMainScreenImpressionEvent returns
 * from getUuid by calling getString.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.national_id;

/**
 * Event ids of NationalIDMainScreenImpressionEvent.
 */
public enum NationalIDMainScreenImpressionEnum {
    ID_646D8565_1A64("646d8565-1a64");

    private final String string;

    NationalIDMainScreenImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
