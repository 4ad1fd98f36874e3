package lannera.di;

import analyticsstream.AnalyticsStream;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import com.zalrilix.analytics.core.AnalyticsTracker;

import freight.messaging.analytics.LanneRaAnalytics;

/**
 * Builds LanneRaAnalytics by combining an AnalyticsStream with an AnalyticsTracker.
 */
public final class TrackerFactory implements d_2 {
    private final a_2<AnalyticsTracker> analyticsProvider;
    private final a_2<AnalyticsStream> serviceProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * Takes the stream first and then the tracker, unlike the field order; create and provide keep
     * this order.
     */
    public TrackerFactory(a_2<AnalyticsStream> serviceProvider, a_2<AnalyticsTracker> analyticsProvider) {
        this.serviceProvider = serviceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Reads both fields anew on each call.
     */
    public LanneRaAnalytics createInstance() {
        return provide(this.serviceProvider.get(), this.analyticsProvider.get());
    }

    public static TrackerFactory create(a_2<AnalyticsStream> serviceProvider, a_2<AnalyticsTracker> analyticsProvider) {
        return new TrackerFactory(serviceProvider, analyticsProvider);
    }

    public static LanneRaAnalytics provide(AnalyticsStream service, AnalyticsTracker analytics) {
        return f_2.b(LanneRaModule.INSTANCE.createStreamAnalytics(service, analytics));
    }
}
