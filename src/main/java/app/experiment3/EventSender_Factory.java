/*
 * Produces the EventSender by reading four ValueProviders and passing their values to
 * ExperimentModule.provideEventSender, which constructs the sender and calls start() on it before
 * returning it. Nothing is cached here, so every get() creates and starts another sender. How
 * often that happens depends on how this factory is bound.
 */
package app.experiment3;

import app.experiment2.CachedExperiments;
import app.parameters2.ParameterProvider;
import app.parameters3.TypedParameterSource;
import tracking.EventSender;
import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * An implementation of {@link InstanceFactory} for the {@link EventSender}.
 */
public final class EventSender_Factory implements InstanceFactory<EventSender> {

    @Override
    public EventSender get() {
        return newInstance();
    }


    private final ValueProvider<ParameterProvider> clientProvider;
    private final ValueProvider<TypedParameterSource> configProvider;
    private final ValueProvider<AnalyticsTracker> analyticsProvider;
    private final ValueProvider<CachedExperiments> processorProvider;

    /**
     * Constructor parameters are in the order analytics, processor, client, config, which differs
     * from the field declaration order; create() follows the constructor order, and newInstance()
     * passes values in that same order, so any new caller must match it.
     */
    public EventSender_Factory(
            ValueProvider<AnalyticsTracker> analyticsProvider,
            ValueProvider<CachedExperiments> processorProvider,
            ValueProvider<ParameterProvider> clientProvider,
            ValueProvider<TypedParameterSource> configProvider) {
        this.analyticsProvider = analyticsProvider;
        this.processorProvider = processorProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }



    public EventSender newInstance() {

        // The providers are read left to right, so a provider whose get() has side effects runs in
        // this order: analytics, processor, client, config.
        return provideEventSender(analyticsProvider.get(), processorProvider.get(), clientProvider.get(), configProvider.get());
    }



    public static EventSender_Factory create(
            ValueProvider<AnalyticsTracker> analyticsProvider,
            ValueProvider<CachedExperiments> processorProvider,
            ValueProvider<ParameterProvider> clientProvider,
            ValueProvider<TypedParameterSource> configProvider) {
        return new EventSender_Factory(analyticsProvider, processorProvider, clientProvider, configProvider);
    }



    /**
     * The result of {@link ExperimentModule#provideEventSender(AnalyticsTracker, CachedExperiments, ParameterProvider, TypedParameterSource)}
     * is checked to be non-null.
     */
    public static EventSender provideEventSender(
            AnalyticsTracker analyticsProvider,
            CachedExperiments processorProvider,
            ParameterProvider clientProvider,
            TypedParameterSource configProvider) {

        return NullChecks.checkNotNull(ExperimentModule.provideEventSender(analyticsProvider, processorProvider, clientProvider, configProvider));
    }

}
