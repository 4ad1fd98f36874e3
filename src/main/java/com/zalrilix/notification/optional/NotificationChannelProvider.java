/*
 * Supplies what NotificationChannelManager registers. Only getChannels must be implemented; groups
 * and ids to delete default to empty lists, which makes the manager skip those steps.
 */
package com.zalrilix.notification.optional;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

import java.util.Collections;
import java.util.List;

public interface NotificationChannelProvider {
    List<NotificationChannel> getChannels();

    default List<NotificationChannelGroup> getChannelGroups() {
        return Collections.emptyList();
    }

    default List<String> getChannelIdsToDelete() {
        return Collections.emptyList();
    }
}
