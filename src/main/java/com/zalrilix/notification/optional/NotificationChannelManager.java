/*
 * Syncs the app's notification channels with the system on Android O and later. Ids the provider
 * marks for deletion are removed, then the provider's groups are created, then its channels. The
 * submitted channels are also kept in a list readable through getChannels. Below O, or when the
 * notification service is unavailable, nothing is changed and false is returned.
 */
package com.zalrilix.notification.optional;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class NotificationChannelManager {
    private final Application application;
    private final NotificationChannelProvider provider;
    /**
     * This list is replaced on every call to createNotificationChannels with the provider's current
     * channels, which are then submitted.
     */
    private final List<NotificationChannel> channels = new ArrayList<>();

    public NotificationChannelManager(Application application, NotificationChannelProvider providers) {
        this.application = application;
        this.provider = providers;
    }

    public boolean createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager == null) {
                return false;
            }
            // Each listed id is deleted both as a channel and as a channel group, because the
            // provider returns a single list for both.
            List<String> oldChannels = provider.getChannelIdsToDelete();
            for (String oldChannel : oldChannels) {
                notificationManager.deleteNotificationChannel(oldChannel);
                notificationManager.deleteNotificationChannelGroup(oldChannel);
            }
            // Groups are created before any channel is submitted, so channels naming a group id
            // reach the system after that group.
            List<NotificationChannelGroup> groupList = provider.getChannelGroups();

            for (NotificationChannelGroup group : groupList) {
                notificationManager.createNotificationChannelGroup(group);
            }
            List<NotificationChannel> channels = provider.getChannels();
            // Clearing first makes the kept list mirror only the latest provider result rather
            // than accumulating across calls.
            getChannels().clear();
            getChannels().addAll(channels);
            notificationManager.createNotificationChannels(getChannels());
            return true;
        }
        return false;
    }

    /**
     * Returns the manager's own list, which stays empty until a successful call on O or later.
     */
    public List<NotificationChannel> getChannels() {
        return channels;
    }
}
