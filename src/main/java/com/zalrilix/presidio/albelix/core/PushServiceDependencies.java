/*
 * Declares what a push service obtains from its component: the listener, the registration store
 * and the notification stream handler.
 */
package com.zalrilix.presidio.albelix.core;

import components.ComponentEntryPoint;

public interface PushServiceDependencies extends ComponentEntryPoint {
    PushNotificationListener getListener();
    PushRegistrationStore getRegistrationStore();
    NotificationStreamHandler getNotificationStream();
}
