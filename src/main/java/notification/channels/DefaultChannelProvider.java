/*
 * Defines two notification channels, one for messages and one for load information, which differ
 * only in id, name and description. getChannels builds new NotificationChannel objects through the
 * private ChannelBuilder on every call and returns them in an immutable list, messages first.
 * Names and descriptions are read from the application's string resources during that call, so
 * they follow the locale in effect at that moment.
 */
package notification.channels;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.zalrilix.notification.optional.NotificationChannelProvider;

import java.util.List;

import com.google.common.collect.ImmutableList;
import com.zalrilix.presidio.freight.R;
import notification.setup.NotificationChannelType;

public class DefaultChannelProvider implements NotificationChannelProvider {

    /**
     * Used only to look up string resources for channel names and descriptions.
     */
    private final Application application;

    public DefaultChannelProvider(Application application) {
        this.application = application;
    }

    @Override
    public List<NotificationChannel> getChannels() {
        // Both channels use high importance and public lockscreen visibility, turn on lights,
        // vibration and badges, and carry the group id all_channels.
        return ImmutableList.of(
            new ChannelBuilder(NotificationChannelType.MESSAGE.getChannelId(),
                    application.getString(R.string.channel_messages_name),
                    NotificationManager.IMPORTANCE_HIGH)
                    .setDescription(application.getString(R.string.channel_messages_description))
                    .setGroup("all_channels")
                    .setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                    .setLightsEnabled(true)
                    .setVibrationEnabled(true)
                    .setBadgeEnabled(true)
                    .build(),
            new ChannelBuilder(NotificationChannelType.LOAD_INFO.getChannelId(),
                    application.getString(R.string.channel_load_info_name),
                    NotificationManager.IMPORTANCE_HIGH)
                    .setDescription(application.getString(R.string.channel_load_info_description))
                    .setGroup("all_channels")
                    .setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                    .setLightsEnabled(true)
                    .setVibrationEnabled(true)
                    .setBadgeEnabled(true)
                    .build());
    }

    /**
     * Collects channel settings so that each NotificationChannel, which takes id, name and
     * importance in its constructor, can be described in one chained expression; each setter
     * returns this.
     */
    private static class ChannelBuilder {
        private String channelId;
        private String channelName;
        private String description;
        private String group;
        /**
         * Fixed at construction together with id and name, because NotificationChannel takes all
         * three in its constructor.
         */
        private int importance;
        /**
         * If a setter is never called, ints and booleans stay 0 and false and description and
         * group stay null, and build passes those values on as they are.
         */
        private int lockscreenVisibility;
        private boolean lightsEnabled;
        private boolean vibrationEnabled;
        private boolean badgeEnabled;

        ChannelBuilder(String channelId, String channelName, int importance) {
            this.channelId = channelId;
            this.channelName = channelName;
            this.importance = importance;
        }

        ChannelBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        ChannelBuilder setGroup(String group) {
            this.group = group;
            return this;
        }

        ChannelBuilder setLockscreenVisibility(int lockscreenVisibility) {
            this.lockscreenVisibility = lockscreenVisibility;
            return this;
        }

        ChannelBuilder setLightsEnabled(boolean lightsEnabled) {
            this.lightsEnabled = lightsEnabled;
            return this;
        }

        ChannelBuilder setVibrationEnabled(boolean vibrationEnabled) {
            this.vibrationEnabled = vibrationEnabled;
            return this;
        }

        ChannelBuilder setBadgeEnabled(boolean badgeEnabled) {
            this.badgeEnabled = badgeEnabled;
            return this;
        }

        NotificationChannel build() {
            // NotificationChannel exists only from Android API level 26, so build can run only on
            // such devices.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(description);
            channel.enableLights(lightsEnabled);
            channel.enableVibration(vibrationEnabled);
            channel.setShowBadge(badgeEnabled);
            channel.setLockscreenVisibility(lockscreenVisibility);
            channel.setGroup(group);
            return channel;
        }
    }
}
