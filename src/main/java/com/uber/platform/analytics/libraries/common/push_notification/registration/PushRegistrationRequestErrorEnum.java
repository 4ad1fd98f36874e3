/*
 * Single-constant enum; the constant keeps its id string in a final field set by the constructor
 * and read by getString.
 */
package com.uber.platform.analytics.libraries.common.push_notification.registration;

/**
 * Event ids of PushRegistrationRequestErrorEvent.
 */
public enum PushRegistrationRequestErrorEnum {
    ID_51BF313C_5B04("51bf313c-5b04");

    private final String string;

    PushRegistrationRequestErrorEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
