/*
 * Dagger factory that holds an AnalyticsStream provider and an AnalyticsTracker provider and
 * resolves both on each get call. It passes them to the static provide, which asks LanneRaModule
 * for the combined object and throws if the module returns null. The AnalyticsStream type is the
 * same one SsoServiceFactory supplies.
 */
package lannera.di;

import analyticsstream.AnalyticsStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zalrilix.analytics.core.AnalyticsTracker;

import freight.messaging.analytics.LanneRaAnalytics;

/**
 * Builds LanneRaAnalytics by combining an AnalyticsStream with an AnalyticsTracker.
 */
public final class TrackerFactory implements Factory<LanneRaAnalytics> {
    /**
     * Resolved second in createInstance, after serviceProvider, even though it is declared first.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    /**
     * Supplies the AnalyticsStream, the first argument to provide.
     */
    private final Provider<AnalyticsStream> serviceProvider;

    @Override
    public LanneRaAnalytics get() {
        return createInstance();
    }

    /**
     * The constructor and create take the service provider before the analytics provider; provide
     * keeps that order.
     */
    public TrackerFactory(Provider<AnalyticsStream> serviceProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.serviceProvider = serviceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Each call queries both providers again, so this factory adds no caching of its own.
     */
    public LanneRaAnalytics createInstance() {
        return provide(this.serviceProvider.get(), this.analyticsProvider.get());
    }

    public static TrackerFactory create(Provider<AnalyticsStream> serviceProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new TrackerFactory(serviceProvider, analyticsProvider);
    }

    /**
     * Hands both values to createStreamAnalytics and rejects a null result with an exception.
     */
    public static LanneRaAnalytics provide(AnalyticsStream service, AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(LanneRaModule.INSTANCE.createStreamAnalytics(service, analytics));
    }
}
