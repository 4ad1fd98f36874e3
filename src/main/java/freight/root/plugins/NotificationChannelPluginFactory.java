/*
 * Supplies a root-level worker that, when started on Android O or later, creates a notification
 * channel group and then asks the NotificationChannelManager to create the channels. It tracks a
 * custom analytics event when that call returns false. The notificationChannels switch is the only
 * gate, because isApplicable accepts any input. onStop does nothing, so the group and channels
 * stay registered with the system after the worker stops.
 */
package freight.root.plugins;

import android.app.Application;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.experiment3.FreightFeatureFlags;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.google.common.base.Optional;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.notification.optional.NotificationChannelManager;
import com.zalrilix.presidio.freight.root.RootPluginList;

import com.zalrilix.presidio.freight.R;

/**
 * Plugin for notification channel setup. Creates the notification channel group and the notification channels.
 */
public class NotificationChannelPluginFactory implements PluginFactory<Optional<Void>, Worker> {

    private final RootPluginList.RootComponent component;

    @Override
    public String getTag() {
        return "4C94341D-1C87-42E4-9FA3-ABD540BB8435";
    }

    public NotificationChannelPluginFactory(RootPluginList.RootComponent component) {
        this.component = component;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().notificationChannels();
    }

    @Override
    public boolean isApplicable(Optional<Void> optional) {
        return true;
    }

    @Override
    public Worker createNewPlugin(Optional<Void> optional) {
        return new NotificationChannelInteractor(
                component.getApplication(),
                component.getAnalyticsTracker(),
                component.getNotificationChannelManager()
        );
    }

    static class NotificationChannelInteractor implements Worker {
        private final Application application;
        private final AnalyticsTracker analytics;
        /**
         * Holds the NotificationChannelManager passed as the third constructor argument. Its
         * createNotificationChannels result decides whether the analytics event fires.
         */
        private final NotificationChannelManager featureFlags;

        NotificationChannelInteractor(Application application,
                                      AnalyticsTracker analytics,
                                      NotificationChannelManager featureFlags) {
            this.application = application;
            this.analytics = analytics;
            this.featureFlags = featureFlags;
        }

        @Override
        public void onStart(WorkerScopeProvider scope) {
            // To use notification channels, Android SDK version must be at least API 26 (Oreo).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Below API 26 the worker returns before touching NotificationManager. No group or
                // channels are created and no event is tracked.
                return;
            }

            NotificationManager nm = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

            // Create group
            NotificationChannelGroup channelGroup = new NotificationChannelGroup(
                    "all_channels",
                    application.getString(R.string.channel_group_name));

            // The group is created whether or not channel creation succeeds afterwards.
            nm.createNotificationChannelGroup(channelGroup);

            if (!featureFlags.createNotificationChannels()) {
                analytics.trackCustom("855ca06f-4eed");
            }
        }

        @Override
        public void onStop() {

        }
    }
}
