/*
 * Supplies the push-provider list object as a Dagger-style factory: get() resolves the
 * experiments, parameter and feature-gate providers at once and hands them to
 * FreightAppModule.provideAlbeLixBuilder. It also passes the application, logger experiments,
 * analytics and Rave providers on still unresolved, so they are resolved only when the consumer
 * provider asks for them. The module builds a new PushConsumerProvider on every call. The static
 * create and provideAlbeLixBuilder run the same steps without an instance, and a null result from
 * the module makes checkNotNullFromProvides throw a NullPointerException.
 */
package com.zalrilix.presidio.freight;

import android.app.Application;

import com.uber.rave.Rave;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.albelix.core.PushProviders;

import app.experiment2.CachedExperiments;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.plugin.factory.FeatureGate;
import app.parameters2.ParameterProvider;
import javax.inject.Provider;

public final class FreightAlbeLixFactory implements Factory {

    /**
     * Resolved on every get(); loggerStreamProvider supplies the same type but is passed on
     * unresolved, so the two may be resolved at different times.
     */
    private final Provider<CachedExperiments> eventStreamProvider;
    private final Provider<ParameterProvider> appConfigProvider;
    private final Provider<FeatureGate> featureProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<CachedExperiments> loggerStreamProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<Rave> raveProvider;

    @Override
    public Object get() {
        // Returns a new consumer provider per call; nothing is cached here.
        return getAlbeLixBuilder();
    }

    public FreightAlbeLixFactory(
            Provider<CachedExperiments> eventStreamProvider, 
            Provider<ParameterProvider> appConfigProvider, 
            Provider<FeatureGate> featureProvider, 
            Provider<Application> applicationProvider,
            Provider<CachedExperiments> loggerStreamProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<Rave> raveProvider
        ) {
        this.eventStreamProvider = eventStreamProvider;
        this.appConfigProvider = appConfigProvider;
        this.featureProvider = featureProvider;
        this.applicationProvider = applicationProvider;
        this.loggerStreamProvider = loggerStreamProvider;
        this.analyticsProvider = analyticsProvider;
        this.raveProvider = raveProvider;
    }

    /**
     * Only the first three providers are resolved here, so a failure in any of them surfaces from
     * this call, while the other four can only fail later inside the consumer provider.
     */
    public PushProviders.ListProvider getAlbeLixBuilder() {
        return provideAlbeLixBuilder(eventStreamProvider.get(), appConfigProvider.get(), featureProvider.get(),
                applicationProvider, loggerStreamProvider, analyticsProvider, raveProvider);
    }

    public static FreightAlbeLixFactory create(
            Provider<CachedExperiments> eventStreamProvider, 
            Provider<ParameterProvider> appConfigProvider, 
            Provider<FeatureGate> featureProvider, 
            Provider<Application> applicationProvider,
            Provider<CachedExperiments> loggerStreamProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<Rave> raveProvider) {
        return new FreightAlbeLixFactory(eventStreamProvider, appConfigProvider, featureProvider,
                applicationProvider, loggerStreamProvider, analyticsTrackerProvider, raveProvider);
    }

    public static PushProviders.ListProvider provideAlbeLixBuilder(
            CachedExperiments eventStream, 
            ParameterProvider appConfig,
            FeatureGate feature,
            Provider<Application> applicationProvider,
            Provider<CachedExperiments> loggerStreamProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<Rave> raveProvider
    ) {
        // A null from the module becomes a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(
                FreightAppModule.provideAlbeLixBuilder(eventStream, appConfig, feature,
                        applicationProvider, loggerStreamProvider, analyticsProvider, raveProvider));
    }
}
