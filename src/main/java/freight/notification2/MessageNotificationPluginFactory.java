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

/**
 * Creates message notification handlers for the plugin system. Every call builds a fresh handler.
 */
public class MessageNotificationPluginFactory implements PluginFactory<PluginCreator.CompanionType, MessageNotificationHandler> {
    @Override
    public MessageNotificationHandler createNewPlugin(PluginCreator.CompanionType companionType) {
        return buildPlugin(companionType);
    }

    @Override
    public boolean isApplicable(PluginCreator.CompanionType companionType) {
        // isEnabled always returns true, so every companion type is accepted. The feature flag
        // from pluginSwitch is the only switch here.
        return isEnabled(companionType);
    }

    private final bmv.a_2<Application> applicationProvider;
    private final bmv.a_2<CachedExperiments> configProvider;
    private final bmv.a_2<AnalyticsTracker> analyticsProvider;
    private final bmv.a_2<Rave> raveProvider;

    public MessageNotificationPluginFactory(bmv.a_2<Application> application, bmv.a_2<CachedExperiments> config, bmv.a_2<AnalyticsTracker> analytics, bmv.a_2<Rave> rave) {
        applicationProvider = application;
        configProvider = config;
        analyticsProvider = analytics;
        raveProvider = rave;
    }

    public MessageNotificationHandler buildPlugin(PluginCreator.CompanionType companionType) {

        // Each build takes fresh values from the providers and a new FreightNotificationBinder, so
        // handlers share no binder.
        MessageNotificationHandler handler = new MessageNotificationHandler(
                applicationProvider.get(),
                new FreightNotificationBinder(),
                analyticsProvider.get(),
                raveProvider.get()
        );
        return handler;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // A new FreightFeatureFlags is created on each call.
        return FreightFeatureFlags.create().notificationsMessage();
    }

    @Override
    public String getTag() {
        // The same fixed tag is returned on every call.
        return "1E988C6A-AA21-4C82-A2A6-BA45976967E1";
    }


    public boolean isEnabled(PluginCreator.CompanionType companionType) {
        return true;
    }
}
