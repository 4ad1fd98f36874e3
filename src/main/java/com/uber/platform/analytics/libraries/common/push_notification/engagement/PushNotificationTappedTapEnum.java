/*
 * Holds the one id constant of PushNotifcationTappedEvent; getString() returns the text fixed by
 * its constructor.
 */
package com.uber.platform.analytics.libraries.common.push_notification.engagement;

/**
 * Event ids of PushNotifcationTappedEvent.
 */
public enum PushNotificationTappedTapEnum {
    ID_CB73CB43_874E("cb73cb43-874e");

    private final String string;

    PushNotificationTappedTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
