/*
 * Supplies the ExperimentListener used by the experiment fetch, built by
 * ExperimentModule.provideEventBridge as a new EventBridge over an AnalyticsTracker and a
 * MessageQueue3. Both dependencies come from ValueProviders that are read only when get() or
 * newInstance() runs, not when the factory is created, so each call produces a fresh bridge from
 * whatever the providers return at that moment.
 */
package app.experiment3;

import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.reporter.MessageQueue3;
import experiment.callbacks.ExperimentListener;

/**
 * An implementation of {@link InstanceFactory} for the {@link bridge.EventBridge}.
 */
public final class EventBridge_Factory implements InstanceFactory<ExperimentListener> {

    @Override
    public ExperimentListener get() {
        return newInstance();
    }

    private final ValueProvider<AnalyticsTracker> analyticsProvider;
    private final ValueProvider<MessageQueue3> reporterProvider;

    public EventBridge_Factory(
            ValueProvider<AnalyticsTracker> analyticsProvider,
            ValueProvider<MessageQueue3> reporterProvider) {

        this.analyticsProvider = analyticsProvider;
        this.reporterProvider = reporterProvider;
    }



    public ExperimentListener newInstance() {

        // Arguments are read in the order analytics then reporter, matching the parameter order of
        // provideEventBridge.
        return provideEventBridge(analyticsProvider.get(), reporterProvider.get());
    }



    public static EventBridge_Factory create(
            ValueProvider<AnalyticsTracker> analyticsProvider,
            ValueProvider<MessageQueue3> reporterProvider) {

        return new EventBridge_Factory(analyticsProvider, reporterProvider);
    }



    /**
     * The result of {@link ExperimentModule#provideEventBridge(AnalyticsTracker, MessageQueue3)} is checked to be
     * non-null.
     */
    public static ExperimentListener provideEventBridge(AnalyticsTracker analyticsProvider, MessageQueue3 reporterProvider) {
        return NullChecks.checkNotNull(ExperimentModule.provideEventBridge(analyticsProvider, reporterProvider));
    }
}
