/*
 * Holds the interface that supplies the list of notification consumer factories used as push
 * plugins.
 */
package com.zalrilix.presidio.albelix.core;

import java.util.List;

public class PushProviders {
    public interface ListProvider {
        List<NotificationConsumerFactory> getPushPlugins();
    }
}
