/*
 * Builds a ReporterComponentImpl for Dagger from twenty-four dependencies. Each field holds the
 * Provider for one constructor argument. provide() resolves twenty-two of them immediately, while
 * DeliveryExecutor and AuditableMessageRepo are wrapped with DoubleCheck.lazy and passed as Lazy
 * handles. assemble forwards all twenty-four, in the same order, to the ReporterComponentImpl
 * constructor. The result comes from a direct constructor call rather than a module method, so no
 * checkNotNullFromProvides is applied.
 */
package com.uber.reporter;

import app.cache.TimestampStore;
import com.uber.app.lifecycle.event.AppEventSink;
import com.uber.app.lifecycle.event.AppEventStream;
import com.uber.reporter.experimental.ExecutorProvider;
import com.uber.reporter.model.internal.AppScopeConfig;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import delivery.DeliveryExecutor;
import disk.AuditableMessageRepo;
import app.reporter.events.RelayStreamFactory;
import app.reporter.events.ReporterNotifier;
import javax.inject.Provider;
import app.reporter.meta.MetaDataSource;
import network.monitor.NetworkMonitorListener;
import network.monitor.NetworkMonitorSource;
import app.parameters2.ParameterProvider;
import persistence.InternalStateManager;
import reporter.polling.PollingSignalRelays;
import reporterconfig.ConfigProvider;
import app.reporter.ReporterIdentifiers;
import app.reporter.SchedulerConfig;
import reporter.stream.ReporterStream;
import reporter.stream.ReporterStreamImpl;

/**
 * Implements the raw Factory type, so get() returns Object; typed callers use provide().
 */
public final class ReporterComponentFactory implements Factory {

    private final Provider<LoggingConfigSource> loggingConfigSourceProvider;

    private final Provider<TimestampStore> timestampStoreProvider;

    /**
     * The ParameterProvider reaches ReporterComponentImpl as the third argument, which assemble
     * names gondola.
     */
    private final Provider<ParameterProvider> parameterProviderProvider;

    private final Provider<AppEventSink> appEventSinkProvider;

    /**
     * NetworkMonitorListener (fifth) and NetworkMonitorSource (seventh) come from separate
     * providers and reach the component as separate arguments.
     */
    private final Provider<NetworkMonitorListener> networkMonitorListenerProvider;

    private final Provider<AppEventStream> appEventStreamProvider;

    private final Provider<NetworkMonitorSource> networkMonitorSourceProvider;

    private final Provider<AppScopeConfig> appScopeConfigProvider;

    private final Provider<ConfigProvider> configProviderProvider;

    /**
     * This is the same InternalStateManager type that EventDispatcherProvider builds.
     */
    private final Provider<InternalStateManager> internalStateManagerProvider;

    private final Provider<PollingSignalRelays> pollingSignalRelaysProvider;

    /**
     * RelayStreamFactory is an input to several factories in this package; here it is passed
     * straight through to the component.
     */
    private final Provider<RelayStreamFactory> relayStreamFactoryProvider;

    /**
     * This is the same DefaultMessageStream type that MessageQueueProvider.provide() returns.
     */
    private final Provider<DefaultMessageStream> defaultMessageStreamProvider;

    private final Provider<SchedulerConfig> schedulerConfigProvider;

    private final Provider<ExecutorProvider> executorProviderProvider;

    /**
     * There are two separate providers here, one for the concrete ReporterStreamImpl and one for
     * the ReporterStream type, and the component receives both values.
     */
    private final Provider<ReporterStreamImpl> reporterStreamImplProvider;

    private final Provider<ReporterStream> reporterStreamProvider;

    private final Provider<ReporterConfigProvider> reporterConfigProviderProvider;

    private final Provider<ReporterStatusProvider> reporterStatusProviderProvider;

    private final Provider<ReporterNotifier> reporterNotifierProvider;

    private final Provider<ReporterIdentifiers> reporterIdentifiersProvider;

    private final Provider<MetaDataSource> metaDataSourceProvider;

    /**
     * Never resolved in provide(). It is wrapped in a Lazy, so the executor is built only when its
     * first get() is called on that handle.
     */
    private final Provider<DeliveryExecutor> deliveryExecutorProvider;

    /**
     * Also wrapped lazily. Each provide() call creates a fresh Lazy, so the cached value belongs
     * only to the component that received it.
     */
    private final Provider<AuditableMessageRepo> auditableMessageRepoProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Stores all twenty-four providers without resolving any of them. Arguments are positional, so
     * a new dependency must take the same index here, in create, in provide and in assemble.
     */
    public ReporterComponentFactory(Provider<LoggingConfigSource> provider, Provider<TimestampStore> provider2, Provider<ParameterProvider> provider3, Provider<AppEventSink> provider4, Provider<NetworkMonitorListener> provider5, Provider<AppEventStream> provider6, Provider<NetworkMonitorSource> provider7, Provider<AppScopeConfig> provider8, Provider<ConfigProvider> provider9, Provider<InternalStateManager> provider10, Provider<PollingSignalRelays> provider11, Provider<RelayStreamFactory> provider12, Provider<DefaultMessageStream> provider13, Provider<SchedulerConfig> provider14, Provider<ExecutorProvider> provider15, Provider<ReporterStreamImpl> provider16, Provider<ReporterStream> provider17, Provider<ReporterConfigProvider> provider18, Provider<ReporterStatusProvider> provider19, Provider<ReporterNotifier> provider20, Provider<ReporterIdentifiers> provider21, Provider<MetaDataSource> provider22, Provider<DeliveryExecutor> provider23, Provider<AuditableMessageRepo> provider24) {
        this.loggingConfigSourceProvider = provider;
        this.timestampStoreProvider = provider2;
        this.parameterProviderProvider = provider3;
        this.appEventSinkProvider = provider4;
        this.networkMonitorListenerProvider = provider5;
        this.appEventStreamProvider = provider6;
        this.networkMonitorSourceProvider = provider7;
        this.appScopeConfigProvider = provider8;
        this.configProviderProvider = provider9;
        this.internalStateManagerProvider = provider10;
        this.pollingSignalRelaysProvider = provider11;
        this.relayStreamFactoryProvider = provider12;
        this.defaultMessageStreamProvider = provider13;
        this.schedulerConfigProvider = provider14;
        this.executorProviderProvider = provider15;
        this.reporterStreamImplProvider = provider16;
        this.reporterStreamProvider = provider17;
        this.reporterConfigProviderProvider = provider18;
        this.reporterStatusProviderProvider = provider19;
        this.reporterNotifierProvider = provider20;
        this.reporterIdentifiersProvider = provider21;
        this.metaDataSourceProvider = provider22;
        this.deliveryExecutorProvider = provider23;
        this.auditableMessageRepoProvider = provider24;
    }

    /**
     * Every call resolves the twenty-two eager providers again and builds a new
     * ReporterComponentImpl. DoubleCheck.lazy caches a value after its first get() and uses
     * double-checked locking, so concurrent first calls see one instance. A second provide() call
     * gets new Lazy wrappers and may therefore construct a second DeliveryExecutor and
     * AuditableMessageRepo.
     */
    public ReporterComponentImpl provide() {
        return assemble(this.loggingConfigSourceProvider.get(), this.timestampStoreProvider.get(), this.parameterProviderProvider.get(), this.appEventSinkProvider.get(), this.networkMonitorListenerProvider.get(), this.appEventStreamProvider.get(), this.networkMonitorSourceProvider.get(), this.appScopeConfigProvider.get(), this.configProviderProvider.get(), this.internalStateManagerProvider.get(), this.pollingSignalRelaysProvider.get(), this.relayStreamFactoryProvider.get(), this.defaultMessageStreamProvider.get(), this.schedulerConfigProvider.get(), this.executorProviderProvider.get(), this.reporterStreamImplProvider.get(), this.reporterStreamProvider.get(), this.reporterConfigProviderProvider.get(), this.reporterStatusProviderProvider.get(), this.reporterNotifierProvider.get(), this.reporterIdentifiersProvider.get(), this.metaDataSourceProvider.get(), DoubleCheck.lazy(this.deliveryExecutorProvider), DoubleCheck.lazy(this.auditableMessageRepoProvider));
    }

    /**
     * Static counterpart of the constructor, with the same parameter order.
     */
    public static ReporterComponentFactory create(Provider<LoggingConfigSource> provider, Provider<TimestampStore> provider2, Provider<ParameterProvider> provider3, Provider<AppEventSink> provider4, Provider<NetworkMonitorListener> provider5, Provider<AppEventStream> provider6, Provider<NetworkMonitorSource> provider7, Provider<AppScopeConfig> provider8, Provider<ConfigProvider> provider9, Provider<InternalStateManager> provider10, Provider<PollingSignalRelays> provider11, Provider<RelayStreamFactory> provider12, Provider<DefaultMessageStream> provider13, Provider<SchedulerConfig> provider14, Provider<ExecutorProvider> provider15, Provider<ReporterStreamImpl> provider16, Provider<ReporterStream> provider17, Provider<ReporterConfigProvider> provider18, Provider<ReporterStatusProvider> provider19, Provider<ReporterNotifier> provider20, Provider<ReporterIdentifiers> provider21, Provider<MetaDataSource> provider22, Provider<DeliveryExecutor> provider23, Provider<AuditableMessageRepo> provider24) {
        return new ReporterComponentFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24);
    }

    /**
     * Accepts already resolved objects plus the two Lazy handles, so a component can be built
     * without Providers. The Lazy parameters daggerLazy and daggerLazy2 are DeliveryExecutor and
     * AuditableMessageRepo, in that order.
     */
    public static ReporterComponentImpl assemble(LoggingConfigSource loggingConfigSource, TimestampStore timestampStore, ParameterProvider gondola, AppEventSink appEventSink, NetworkMonitorListener networkMonitorListener, AppEventStream appEventStream, NetworkMonitorSource networkMonitorSource, AppScopeConfig appScopeConfig, ConfigProvider configProvider, InternalStateManager internalStateManager, PollingSignalRelays pollingSignalRelays, RelayStreamFactory relayStreamFactory, DefaultMessageStream defaultMessageStream, SchedulerConfig schedulerConfig, ExecutorProvider executorProvider, ReporterStreamImpl reporterStreamImpl, ReporterStream reporterStream, ReporterConfigProvider reporterConfigProvider, ReporterStatusProvider reporterStatusProvider, ReporterNotifier reporterNotifier, ReporterIdentifiers reporterIdentifiers, MetaDataSource metaDataSource, Lazy<DeliveryExecutor> daggerLazy, Lazy<AuditableMessageRepo> daggerLazy2) {
        return new ReporterComponentImpl(loggingConfigSource, timestampStore, gondola, appEventSink, networkMonitorListener, appEventStream, networkMonitorSource, appScopeConfig, configProvider, internalStateManager, pollingSignalRelays, relayStreamFactory, defaultMessageStream, schedulerConfig, executorProvider, reporterStreamImpl, reporterStream, reporterConfigProvider, reporterStatusProvider, reporterNotifier, reporterIdentifiers, metaDataSource, daggerLazy, daggerLazy2);
    }
}
