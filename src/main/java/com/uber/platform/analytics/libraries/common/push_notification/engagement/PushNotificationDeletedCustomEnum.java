/*
 * Holds the one id constant used by PushNotifcationDeletedEvent, whose getUuid() returns this
 * constant's stored text via getString().
 */
package com.uber.platform.analytics.libraries.common.push_notification.engagement;

/**
 * Event ids of PushNotifcationDeletedEvent.
 */
public enum PushNotificationDeletedCustomEnum {
    ID_00E74A72_B3CE("00e74a72-b3ce");

    private final String string;

    PushNotificationDeletedCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
