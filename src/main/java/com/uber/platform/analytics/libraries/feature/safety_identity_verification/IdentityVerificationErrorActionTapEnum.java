/*
 * Holds one constant with a fixed id string that IdentityVerificationErrorActionTapEvent returns
 * from getUuid through getString.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity_verification;

/**
 * Event ids of IdentityVerificationErrorActionTapEvent.
 */
public enum IdentityVerificationErrorActionTapEnum {
    ID_B94C5B6A_8D7E("b94c5b6a-8d7e");

    private final String string;

    IdentityVerificationErrorActionTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
