/*
 * Holds the single id constant of PushNotifcationArrivedEvent; getString() returns the text its
 * constructor stored, which becomes that event's uuid.
 */
package com.uber.platform.analytics.libraries.common.push_notification.engagement;

/**
 * Event ids of PushNotifcationArrivedEvent.
 */
public enum PushNotificationArrivedImpressionEnum {
    ID_2B73B855_682D("2b73b855-682d");

    private final String string;

    PushNotificationArrivedImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
