/*
 * Holds one constant; its fixed id string is what
 * WebBasedVerificationLaunchUrlExternallyCustomEvent returns from getUuid via getString.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification;

/**
 * Event ids of WebBasedVerificationLaunchUrlExternallyCustomEvent.
 */
public enum WebBasedVerificationLaunchUrlExternallyCustomEnum {
    ID_1D29D13B_75C5("1d29d13b-75c5");

    private final String string;

    WebBasedVerificationLaunchUrlExternallyCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
