/*
 * Holds a single constant; its id string is stored in a final field by the constructor and
 * returned unchanged by getString.
 */
package com.uber.platform.analytics.libraries.common.push_notification.registration;

/**
 * Event ids of PushNotifcationRegistrationSuccessEvent.
 */
public enum PushNotificationRegistrationSuccessEnum {
    ID_17B4BCD4_ECDA("17b4bcd4-ecda");

    private final String string;

    PushNotificationRegistrationSuccessEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
