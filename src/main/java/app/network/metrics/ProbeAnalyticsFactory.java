/*
 * Dagger factory that supplies a ProbeResultListener. get delegates to provide, which pulls a
 * fresh AnalyticsTracker and ProbeConfig from the two providers on each call and passes them to
 * analyticsOf. analyticsOf hands both to NetworkProbeFactory.INSTANCE.createAnalyticsLogger and
 * rejects a null result.
 */
package app.network.metrics;

import app.probe.model.ProbeConfig;
import com.zalrilix.analytics.core.AnalyticsTracker;
import network.probe.listener.ProbeResultListener;

/**
 * Builds the ProbeResultListener from an AnalyticsTracker and a ProbeConfig.
 */
public final class ProbeAnalyticsFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    /**
     * Supplies the ProbeConfig despite its name; ProbeResultFactory produces values of this type.
     */
    private final javax.inject.Provider<ProbeConfig> resultProvider;

    public static ProbeAnalyticsFactory create(javax.inject.Provider<AnalyticsTracker> provider, javax.inject.Provider<ProbeConfig> provider2) {
        return new ProbeAnalyticsFactory(provider, provider2);
    }

    public static ProbeResultListener analyticsOf(AnalyticsTracker analyticsTracker, ProbeConfig probeResult) {
        // checkNotNullFromProvides throws a NullPointerException if createAnalyticsLogger returns
        // null, so callers never receive a null listener.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkProbeFactory.INSTANCE.createAnalyticsLogger(analyticsTracker, probeResult));
    }

    public ProbeResultListener provide() {
        return analyticsOf(this.analyticsProvider.get(), this.resultProvider.get());
    }

    public ProbeAnalyticsFactory(javax.inject.Provider<AnalyticsTracker> provider, javax.inject.Provider<ProbeConfig> provider2) {
        this.analyticsProvider = provider;
        this.resultProvider = provider2;
    }

    @Override
    public Object get() {
        return provide();
    }
}
