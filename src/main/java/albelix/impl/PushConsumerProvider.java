package albelix.impl;

import android.app.Application;

import app.experiment2.CachedExperiments;
import app.parameters2.ParameterProvider;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.LoggingConfigSource;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.albelix.core.NotificationConsumerFactory;
import com.zalrilix.presidio.albelix.core.PushProviders;

import com.uber.rave.Rave;

import inject.InstanceProvider;

import java.util.List;

public class PushConsumerProvider implements PushProviders.ListProvider {
    /**
     * Null until the first getPushPlugins call. An empty result, once built, is kept too and is
     * not rebuilt.
     */
    private List<NotificationConsumerFactory> cachedConsumers;
    private final PushConsumerList pluginList;

    public PushConsumerProvider(CachedExperiments experiments, ParameterProvider parameterHelper, LoggingConfigSource logger, InstanceProvider<CachedExperiments> analyticsStream, InstanceProvider<Application> application, InstanceProvider<AnalyticsTracker> analytics, InstanceProvider<Rave> rave) {
        // Providers are stored here, not resolved.
        this.pluginList = new PushConsumerList(experiments, parameterHelper, logger, analyticsStream, application, analytics, rave);
    }

    /**
     * Every later call returns the same list instance, so dispatchers share the same factories.
     */
    @Override
    public List<NotificationConsumerFactory> getPushPlugins() {
        // built once, then reused
        if (this.cachedConsumers == null) {
            this.cachedConsumers = this.pluginList.buildTypedPlugins(PluginCreator.getAnalytics6());
        }

        return this.cachedConsumers;
    }
}
