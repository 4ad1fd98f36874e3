/*
 * Maps its one constant to a fixed id string; NationalIDHelpScreenImpressionEvent.getUuid reads
 * that string back through getString.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.national_id;

/**
 * Event ids of NationalIDHelpScreenImpressionEvent.
 */
public enum NationalIDHelpScreenImpressionEnum {
    ID_025E8BB9_A7AA("025e8bb9-a7aa");

    private final String string;

    NationalIDHelpScreenImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
