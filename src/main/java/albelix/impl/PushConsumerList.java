/*
 * Supplies the plugin creator with a fixed, ordered list of two notification-consumer factories:
 * the message-notification factory first, then the rich-push factory. The superclass receives the
 * experiments and feature gate. The dependency providers are stored and handed to the factories
 * unresolved, so nothing they supply is fetched while the list is built.
 */
package albelix.impl;

import android.app.Application;

import app.experiment2.CachedExperiments;
import app.parameters2.ParameterProvider;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginCreator.CompanionType;
import app.plugin.factory.PluginFactory;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.notification.core.BaseRichPushHandler;
import com.zalrilix.presidio.albelix.core.NotificationConsumerFactory;

import com.uber.rave.Rave;

import freight.notification2.MessageNotificationPluginFactory;

import javax.inject.Provider;

import com.google.common.collect.ImmutableList;

import app.parameters.push.PushParameters2;

import richpush.RichPushPluginFactory;

import java.util.List;

public class PushConsumerList extends PluginCreator<CompanionType, NotificationConsumerFactory> {
    /**
     * Used only to derive the rich-push parameters in buildNotificationPlugins.
     */
    private final ParameterProvider rootScope;
    /**
     * Passed only to the message-notification factory; the rich-push factory does not receive it.
     */
    private final Provider<CachedExperiments> analyticsStream;
    private final Provider<Application> application;
    private final Provider<AnalyticsTracker> analytics;
    private final Provider<Rave> rave;

    public PushConsumerList(CachedExperiments experiments, ParameterProvider rootScope, FeatureGate loggingConfigSource, Provider<CachedExperiments> analyticsStream, Provider<Application> application, Provider<AnalyticsTracker> analytics, Provider<Rave> rave) {
        // The experiments and feature gate are kept by the superclass, not in fields of this
        // class.
        super(experiments, loggingConfigSource);
        this.rootScope = rootScope;
        this.analyticsStream = analyticsStream;
        this.application = application;
        this.analytics = analytics;
        this.rave = rave;
    }

    @Override
    protected List<PluginFactory<CompanionType, NotificationConsumerFactory>> getPluginFactories() {
        ImmutableList.Builder builder = new ImmutableList.Builder<>();
        builder.addAll(buildNotificationPlugins());
        return builder.build();
    }

    private List<PluginFactory<CompanionType, BaseRichPushHandler>> buildNotificationPlugins() {
        // Each call builds new factory objects and a new PushParameters2 from rootScope; the add
        // order fixes the order in which the factories are returned.
        return (new ImmutableList.Builder()).add(new MessageNotificationPluginFactory(this.application, this.analyticsStream, this.analytics, this.rave)).add(new RichPushPluginFactory(PushParameters2.create(this.rootScope), this.application, this.analytics, this.rave)).build();
    }
}
