/*
 * Holds the one id string that IdentityVerificationFlowSelectorImpressionEvent reports from
 * getUuid.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector;

/**
 * Event ids of IdentityVerificationFlowSelectorImpressionEvent.
 */
public enum IdentityVerificationFlowSelectorImpressionEnum {
    ID_310D3DDF_1321("310d3ddf-1321");

    private final String string;

    IdentityVerificationFlowSelectorImpressionEnum(String string) {
        this.string = string;
    }

    /**
     * Kotlin code reads this getter as the string property.
     */
    public String getString() {
        return this.string;
    }
}
