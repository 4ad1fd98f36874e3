/*
 * Produces MessageNotificationHandler instances for the plugin system, switched by the
 * message-notification feature flag. createNewPlugin builds a fresh handler from the injected
 * providers on every call. isApplicable accepts every companion type, and neither method uses the
 * companion type it receives.
 */
package freight.notification2;

import android.app.Application;

import app.experiment2.CachedExperiments;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.rave.Rave;
import com.zalrilix.analytics.core.AnalyticsTracker;

import freight.notification.FreightNotificationBinder;

public class MessageNotificationPluginFactory implements PluginFactory<PluginCreator.CompanionType, MessageNotificationHandler> {
    @Override
    public MessageNotificationHandler createNewPlugin(PluginCreator.CompanionType companionType) {
        return buildPlugin(companionType);
    }

    @Override
    public boolean isApplicable(PluginCreator.CompanionType companionType) {
        return isEnabled(companionType);
    }

    /**
     * Providers are stored rather than called, so dependencies are resolved at plugin creation,
     * not at factory construction.
     */
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<CachedExperiments> configProvider;
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    private final javax.inject.Provider<Rave> raveProvider;

    public MessageNotificationPluginFactory(javax.inject.Provider<Application> application, javax.inject.Provider<CachedExperiments> config, javax.inject.Provider<AnalyticsTracker> analytics, javax.inject.Provider<Rave> rave) {
        applicationProvider = application;
        configProvider = config;
        analyticsProvider = analytics;
        raveProvider = rave;
    }

    public MessageNotificationHandler buildPlugin(PluginCreator.CompanionType companionType) {

        // Each call yields a new handler with its own FreightNotificationBinder; application,
        // analytics and Rave are taken from the providers at that moment.
        return new MessageNotificationHandler(
                applicationProvider.get(),
                new FreightNotificationBinder(),
                analyticsProvider.get(),
                raveProvider.get()
        );
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // A new FreightFeatureFlags is created on every call just to read this switch.
        return FreightFeatureFlags.create().notificationsMessage();
    }

    @Override
    public String getTag() {
        // Constant, so the same tag comes back on every call.
        return "1E988C6A-AA21-4C82-A2A6-BA45976967E1";
    }


    public boolean isEnabled(PluginCreator.CompanionType companionType) {
        // Always true, whatever companion type is passed.
        return true;
    }
}
