/*
 * Holds the single id string that IdentityVerificationFlowSelectorClosedTapEvent returns from
 * getUuid.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector;

/**
 * Event ids of IdentityVerificationFlowSelectorClosedTapEvent.
 */
public enum IdentityVerificationFlowSelectorClosedTapEnum {
    ID_8BF29EA3_3773("8bf29ea3-3773");

    private final String string;

    /**
     * Runs once for the constant during class setup; the final field keeps the string fixed
     * afterwards.
     */
    IdentityVerificationFlowSelectorClosedTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
