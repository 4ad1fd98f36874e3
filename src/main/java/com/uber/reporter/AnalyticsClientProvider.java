/*
 * Builds an AnalyticsReporter for dependency injection from thirteen inputs. Each field holds a
 * Provider for one input, and provide() resolves all thirteen, in constructor order, on every call
 * and hands them to assemble. assemble delegates to ReporterModule.createAnalyticsReporter. The
 * result passes through Dagger's checkNotNullFromProvides, so a null from the module method fails
 * with a NullPointerException instead of entering the graph. create is the static counterpart of
 * the constructor, and get() exposes provide() through the raw Factory interface.
 */
package com.uber.reporter;

import com.uber.analytics.reporter.core.ReporterConfig;
import com.uber.analytics.reporter.core.ReporterListener;
import com.uber.analytics.reporter.core.ReporterLogger;
import com.uber.analytics.reporter.core.ReporterStore;
import com.zalrilix.analytics.core.AnalyticsReporter;
import com.zalrilix.analytics.core.AnalyticsTierResolver;
import com.zalrilix.analytics.core.EventSource;
import com.zalrilix.analytics.core.meta.MetaProvider;
import com.zalrilix.analytics.filtering.api.GardeVel;
import dagger.internal.Factory;
import device.DeviceInfo;
import app.reporter.events.RelayStreamFactory;
import javax.inject.Provider;
import app.reporter.SchedulerConfig;

public final class AnalyticsClientProvider implements Factory {

    private final Provider<AnalyticsTierResolver> analyticsTierResolverProvider;

    private final Provider<RelayStreamFactory> relayStreamFactoryProvider;

    private final Provider<SchedulerConfig> schedulerConfigProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<ReporterConfigProvider> reporterConfigProviderProvider;

    private final Provider<ReporterConfig> reporterConfigProvider;

    private final Provider<ReporterStore> reporterStoreProvider;

    private final Provider<MetaProvider> metaProviderProvider;

    private final Provider<GardeVel> gardeVelProvider;

    /**
     * Supplies the MessageQueue3 passed as the tenth argument, which assemble names messageQueue2.
     */
    private final Provider<MessageQueue3> messageQueueProvider;

    private final Provider<EventSource> eventSourceProvider;

    private final Provider<ReporterLogger> reporterLoggerProvider;

    private final Provider<ReporterListener> reporterListenerProvider;

    /**
     * The raw Factory signature returns Object, so callers that need the typed AnalyticsReporter
     * call provide() instead.
     */
    @Override
    public Object get() {
        return provide();
    }

    /**
     * Stores the thirteen providers without calling them, so nothing is built until provide()
     * runs. Parameters are positional: provider5 must supply ReporterConfigProvider and provider6
     * ReporterConfig, two distinct types in adjacent slots.
     */
    public AnalyticsClientProvider(Provider<AnalyticsTierResolver> provider, Provider<RelayStreamFactory> provider2, Provider<SchedulerConfig> provider3, Provider<DeviceInfo> provider4, Provider<ReporterConfigProvider> provider5, Provider<ReporterConfig> provider6, Provider<ReporterStore> provider7, Provider<MetaProvider> provider8, Provider<GardeVel> provider9, Provider<MessageQueue3> provider10, Provider<EventSource> provider11, Provider<ReporterLogger> provider12, Provider<ReporterListener> provider13) {
        this.analyticsTierResolverProvider = provider;
        this.relayStreamFactoryProvider = provider2;
        this.schedulerConfigProvider = provider3;
        this.deviceInfoProvider = provider4;
        this.reporterConfigProviderProvider = provider5;
        this.reporterConfigProvider = provider6;
        this.reporterStoreProvider = provider7;
        this.metaProviderProvider = provider8;
        this.gardeVelProvider = provider9;
        this.messageQueueProvider = provider10;
        this.eventSourceProvider = provider11;
        this.reporterLoggerProvider = provider12;
        this.reporterListenerProvider = provider13;
    }

    /**
     * Nothing is cached here. Each call invokes every Provider.get() again, and whether a fresh
     * reporter results depends on those providers and on createAnalyticsReporter.
     */
    public AnalyticsReporter provide() {
        return assemble(this.analyticsTierResolverProvider.get(), this.relayStreamFactoryProvider.get(), this.schedulerConfigProvider.get(), this.deviceInfoProvider.get(), this.reporterConfigProviderProvider.get(), this.reporterConfigProvider.get(), this.reporterStoreProvider.get(), this.metaProviderProvider.get(), this.gardeVelProvider.get(), this.messageQueueProvider.get(), this.eventSourceProvider.get(), this.reporterLoggerProvider.get(), this.reporterListenerProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same thirteen providers in the same order.
     */
    public static AnalyticsClientProvider create(Provider<AnalyticsTierResolver> provider, Provider<RelayStreamFactory> provider2, Provider<SchedulerConfig> provider3, Provider<DeviceInfo> provider4, Provider<ReporterConfigProvider> provider5, Provider<ReporterConfig> provider6, Provider<ReporterStore> provider7, Provider<MetaProvider> provider8, Provider<GardeVel> provider9, Provider<MessageQueue3> provider10, Provider<EventSource> provider11, Provider<ReporterLogger> provider12, Provider<ReporterListener> provider13) {
        return new AnalyticsClientProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Works on already built objects rather than providers, and passes them to
     * ReporterModule.createAnalyticsReporter unchanged and in the same order.
     */
    public static AnalyticsReporter assemble(AnalyticsTierResolver analyticsTierResolver, RelayStreamFactory relayStreamFactory, SchedulerConfig schedulerConfig, DeviceInfo deviceInfo, ReporterConfigProvider reporterConfigProvider, ReporterConfig reporterConfig, ReporterStore reporterStore, MetaProvider metaProvider, GardeVel gardeVel, MessageQueue3 messageQueue2, EventSource eventSource, ReporterLogger reporterLogger, ReporterListener reporterListener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createAnalyticsReporter(analyticsTierResolver, relayStreamFactory, schedulerConfig, deviceInfo, reporterConfigProvider, reporterConfig, reporterStore, metaProvider, gardeVel, messageQueue2, eventSource, reporterLogger, reporterListener));
    }
}
