/*
 * Holds the pushes-enabled event's single id constant; getString() returns the text its
 * constructor stored, which the event uses as uuid.
 */
package com.uber.platform.analytics.libraries.common.push_notification.engagement;

/**
 * Event ids of PushNotifcationPushesEnabledEvent.
 */
public enum PushNotifcationPushesEnabledEnum {
    ID_40B8AF68_A102("40b8af68-a102");

    private final String string;

    PushNotifcationPushesEnabledEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
