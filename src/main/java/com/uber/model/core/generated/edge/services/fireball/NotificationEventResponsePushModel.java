/*
 * Singleton that passes NotificationEventResponse.class and the key "psp_notification_event" to
 * its ChromeClient superclass; the private constructor leaves INSTANCE as the only object.
 */
package com.uber.model.core.generated.edge.services.fireball;

import adc.ChromeClient;

public final class NotificationEventResponsePushModel extends ChromeClient<NotificationEventResponse> {
    public static final NotificationEventResponsePushModel INSTANCE = new NotificationEventResponsePushModel();

    private NotificationEventResponsePushModel() {
        super(NotificationEventResponse.class, "psp_notification_event");
    }
}
