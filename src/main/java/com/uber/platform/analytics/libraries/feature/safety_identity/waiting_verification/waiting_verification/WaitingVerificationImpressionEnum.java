/*
 * Holds one constant with a fixed id string; WaitingVerificationImpressionEvent reads it through
 * getString to answer getUuid.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.waiting_verification.waiting_verification;

/**
 * Event ids of WaitingVerificationImpressionEvent.
 */
public enum WaitingVerificationImpressionEnum {
    ID_3433E6A7_FD95("3433e6a7-fd95");

    private final String string;

    WaitingVerificationImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
