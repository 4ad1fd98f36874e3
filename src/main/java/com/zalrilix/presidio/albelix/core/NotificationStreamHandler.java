/*
 * Declares a callback that is handed the observable stream of incoming notification data.
 */
package com.zalrilix.presidio.albelix.core;

import com.zalrilix.push_notification.model.core.NotificationData;

import io.reactivex.Observable;

public interface NotificationStreamHandler {

    void onNotificationStream(Observable<NotificationData> notificationStream);
}
