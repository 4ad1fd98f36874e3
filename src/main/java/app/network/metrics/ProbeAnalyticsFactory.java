package app.network.metrics;

import app.probe.model.ProbeResult;
import com.zalrilix.analytics.core.AnalyticsTracker;
import network.probe.listener.ProbeResultListener;

/**
 * Builds the ProbeResultListener from an AnalyticsTracker and a ProbeResult.
 */
public final class ProbeAnalyticsFactory implements bmh.d_2 {
    private final bmv.a_2<AnalyticsTracker> analyticsProvider;
    private final bmv.a_2<ProbeResult> resultProvider;

    public static ProbeAnalyticsFactory create(bmv.a_2<AnalyticsTracker> provider, bmv.a_2<ProbeResult> provider2) {
        return new ProbeAnalyticsFactory(provider, provider2);
    }

    public static ProbeResultListener analyticsOf(AnalyticsTracker analyticsTracker, ProbeResult probeResult) {
        return bmh.f_2.b(NetworkProbeFactory.INSTANCE.createAnalyticsLogger(analyticsTracker, probeResult));
    }

    /**
     * Both providers are read on every call, so the listener is built from whatever ProbeResult
     * the provider gives at that moment.
     */
    public ProbeResultListener provide() {
        return analyticsOf(this.analyticsProvider.get(), this.resultProvider.get());
    }

    public ProbeAnalyticsFactory(bmv.a_2<AnalyticsTracker> provider, bmv.a_2<ProbeResult> provider2) {
        this.analyticsProvider = provider;
        this.resultProvider = provider2;
    }

    @Override
    public Object get() {
        return provide();
    }
}
