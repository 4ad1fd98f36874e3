/*
 * Holds one constant with a fixed id string that IdentityVerificationErrorImpressionEvent returns
 * from getUuid through getString.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity_verification;

/**
 * Event ids of IdentityVerificationErrorImpressionEvent.
 */
public enum IdentityVerificationErrorImpressionEnum {
    ID_AB1B8CDB_2DC7("ab1b8cdb-2dc7");

    private final String string;

    IdentityVerificationErrorImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
