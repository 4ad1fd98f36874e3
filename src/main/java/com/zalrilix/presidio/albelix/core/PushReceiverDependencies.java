/*
 * Declares what a push receiver obtains from its component: the push config, notification listener
 * and registration store.
 */
package com.zalrilix.presidio.albelix.core;

import config.PushConfig;
import components.ComponentEntryPoint;

public interface PushReceiverDependencies extends ComponentEntryPoint {
    PushConfig getConfig();
    PushNotificationListener getListener();
    PushRegistrationStore getRegistrationStore();
}
