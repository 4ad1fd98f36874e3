/*
 * Holds the single id string that IdentityVerificationFlowSelectorMarkdownUrlTapEvent reports from
 * getUuid.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector;

/**
 * Event ids of IdentityVerificationFlowSelectorMarkdownUrlTapEvent.
 */
public enum IdentityVerificationFlowSelectorMarkdownUrlTapEnum {
    ID_862BB1BC_7901("862bb1bc-7901");

    private final String string;

    /**
     * Stores the constant's string once; the field is final, so it stays fixed.
     */
    IdentityVerificationFlowSelectorMarkdownUrlTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
