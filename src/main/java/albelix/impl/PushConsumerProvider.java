/*
 * Hands out the list of notification-consumer factories, building it from a PushConsumerList on
 * first request and returning the same list afterwards. The constructor only forwards its
 * arguments, so no plugins are created until getPushPlugins is first called.
 */
package albelix.impl;

import android.app.Application;

import app.experiment2.CachedExperiments;
import app.parameters2.ParameterProvider;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.FeatureGate;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.albelix.core.NotificationConsumerFactory;
import com.zalrilix.presidio.albelix.core.PushProviders;

import com.uber.rave.Rave;

import javax.inject.Provider;

import java.util.List;

public class PushConsumerProvider implements PushProviders.ListProvider {
    /**
     * Null until the first getPushPlugins call; if createPlugins returns null, the field stays
     * null and the next call builds the list again.
     */
    private List<NotificationConsumerFactory> cachedConsumers;
    private final PushConsumerList pluginList;

    public PushConsumerProvider(CachedExperiments experiments, ParameterProvider parameterHelper, FeatureGate logger, Provider<CachedExperiments> analyticsStream, Provider<Application> application, Provider<AnalyticsTracker> analytics, Provider<Rave> rave) {
        this.pluginList = new PushConsumerList(experiments, parameterHelper, logger, analyticsStream, application, analytics, rave);
    }

    @Override
    public List<NotificationConsumerFactory> getPushPlugins() {
        // built once, then reused
        if (this.cachedConsumers == null) {
            this.cachedConsumers = this.pluginList.createPlugins(PluginCreator.companionType());
        }

        return this.cachedConsumers;
    }
}
