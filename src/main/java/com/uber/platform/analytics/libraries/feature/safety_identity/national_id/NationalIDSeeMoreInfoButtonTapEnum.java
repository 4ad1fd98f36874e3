/*
 * Gives its one constant a fixed id string, which getString hands to
 * NationalIDSeeMoreInfoButtonTapEvent as its uuid.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.national_id;

/**
 * Event ids of NationalIDSeeMoreInfoButtonTapEvent.
 */
public enum NationalIDSeeMoreInfoButtonTapEnum {
    ID_FE7C2298_600D("fe7c2298-600d");

    private final String string;

    NationalIDSeeMoreInfoButtonTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
