/*
 * Receives push notification lifecycle events for receipt, tap, display, expiry and clearing,
 * passing the analytics payload where one exists.
 */
package com.zalrilix.presidio.albelix.core;

import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationPayload;
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationTapPayload;

public interface PushNotificationListener {
    void onNotificationReceived(PushNotificationPayload payload);

    void onNotificationTapped(PushNotificationTapPayload tapPayload);

    void onNotificationExpired();

    void onNotificationDisplayed(PushNotificationPayload payload);

    void onNotificationCleared();

    /**
     * The token callbacks default to doing nothing, so implementers override them only when
     * needed. The new-token receiver calls one of them after each notifier reply.
     */
    default void onTokenRegistered() {
    }

    default void onTokenUnregistered() {
    }

}
