/*
 * Holds one constant whose getString returns the fixed id string passed to its constructor; the
 * string never changes after construction.
 */
package com.uber.platform.analytics.libraries.common.push_notification.registration;

/**
 * Event ids of PushNotifcationRegistrationFailureEvent.
 */
public enum PushNotificationRegistrationFailureEnum {
    ID_DFF4B08E_3344("dff4b08e-3344");

    private final String string;

    PushNotificationRegistrationFailureEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
