/*
 * Holds the single id constant of the attestation-start event; getString() returns the fixed text
 * that the event reports from getUuid().
 */
package com.uber.platform.analytics.libraries.common.presidio.security;

/**
 * Event ids of RequestSigningAttestationStartEvent.
 */
public enum RequestSigningAttestationStartEnum {
    ID_FB1B6373_5E9C("fb1b6373-5e9c");

    private final String string;

    RequestSigningAttestationStartEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
