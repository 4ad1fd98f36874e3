/*
 * Bundles the reporter's collaborators behind the ReporterComponent interface. The constructor
 * receives every dependency, and each getter hands one of them back unchanged, with no wrapping or
 * copying. Most getters return an object that was built before this class. The DeliveryExecutor
 * and AuditableMessageRepo arrive as DaggerLazy handles and are only resolved when their getters
 * are called. Getter names do not describe what they return; for example, getNetworkClient yields
 * the TimestampStore. Match a getter by its return type when wiring or changing it.
 */
package com.uber.reporter

import app.cache.TimestampStore
import app.parameters2.ParameterProvider
import app.reporter.ConfigProvider
import app.reporter.ReporterIdentifiers
import app.reporter.SchedulerConfig
import app.reporter.events.RelayStreamFactory
import app.reporter.events.ReporterNotifier
import app.reporter.meta.MetaDataSource
import com.uber.app.lifecycle.event.AppEventSink
import com.uber.app.lifecycle.event.AppEventStream
import com.uber.reporter.experimental.ExecutorProvider
import com.uber.reporter.model.internal.AppScopeConfig
import delivery.DeliveryExecutor
import disk.AuditableMessageRepo
import inject.DaggerLazy
import logging.Logger
import network.monitor.NetworkMonitorListener
import network.monitor.NetworkMonitorSource
import persistence.InternalStateManager
import reporter.polling.PollingSignalRelays
import reporter.stream.ReporterStream
import reporter.stream.ReporterStreamImpl

/**
 * Every constructor argument except appScopeConfig becomes a private property. appScopeConfig is a
 * plain parameter, copied into the overriding property in init.
 */
class ReporterDependenciesImpl(
    private val appProvider: LoggingConfigSource,
    private val primitiveSimpleStoreWrapping: TimestampStore,
    private val cachedParameters: ParameterProvider,
    private val appEventStream: AppEventSink,
    private val networkEventStream: NetworkMonitorListener,
    private val appEventStreaming: AppEventStream,
    private val networkEventStreaming: NetworkMonitorSource,
    appScopeConfig: AppScopeConfig,
    private val messageClock: ConfigProvider,
    private val reporterInternalStateManaging: InternalStateManager,
    private val externalSignalStream: PollingSignalRelays,
    private val reporterRxSerializerUtil: RelayStreamFactory,
    private val messageStream: DefaultMessageStream,
    private val schedulerProvider: SchedulerConfig,
    private val reporterExecutorService: ExecutorProvider,
    private val reporterDtoStream: ReporterStreamImpl,
    private val reporterDtoStreaming: ReporterStream,
    private val unifiedReporterXpHelper: ReporterConfigProvider,
    private val unifiedReporterAppXpHelper: ReporterStatusProvider,
    private val unifiedReporterInternalNotifying: ReporterNotifier,
    private val uuidSourceProvider: ReporterIdentifiers,
    private val metaProviding: MetaDataSource,
    private val messageRemotePipeline: DaggerLazy<DeliveryExecutor>,
    private val auditableMessageModelRepo: DaggerLazy<AuditableMessageRepo>
) : ReporterComponent {

    override val appScopeConfig: AppScopeConfig

    /**
     * Runs after all constructor properties are set, so the log line can print this instance. Each
     * construction writes exactly one line under the ur_dev_initial tag.
     */
    init {
        this.appScopeConfig = appScopeConfig
        Logger.tag("ur_dev_initial").log("ReporterDependenciesImpl created  " + this)
    }

    override fun getCoreScope(): LoggingConfigSource {
        return appProvider
    }

    override fun getNetworkClient(): TimestampStore {
        return primitiveSimpleStoreWrapping
    }

    override fun getPersistence(): PollingSignalRelays {
        return externalSignalStream
    }

    override fun getStorage(): ConfigProvider {
        return messageClock
    }

    override fun getSettings(): MetaDataSource {
        return metaProviding
    }

    override fun getMessageQueue(): DefaultMessageStream {
        return messageStream
    }

    override fun getConfig(): ReporterConfigProvider {
        return unifiedReporterXpHelper
    }

    override fun getLifecycleSource(): NetworkMonitorSource {
        return networkEventStreaming
    }

    override fun getLifecycleEvents(): AppEventStream {
        return appEventStreaming
    }

    override fun getEventLogger(): ReporterNotifier {
        return unifiedReporterInternalNotifying
    }

    override fun getEventDispatcher(): InternalStateManager {
        return reporterInternalStateManaging
    }

    override fun getApplicationConfig(): ReporterIdentifiers {
        return uuidSourceProvider
    }

    override fun getSession(): SchedulerConfig {
        return schedulerProvider
    }

    override fun getEventClient(): RelayStreamFactory {
        return reporterRxSerializerUtil
    }

    /**
     * The DeliveryExecutor is not requested at construction. get() runs on every call of this
     * getter, so whether callers share one instance depends on DaggerLazy. Any failure to build it
     * surfaces here rather than when this object is created.
     */
    override fun getDiagnostics(): DeliveryExecutor {
        return messageRemotePipeline.get()
    }

    /**
     * Uses the same deferred resolution as getDiagnostics, applied to the AuditableMessageRepo.
     */
    override fun getRetryPolicy(): AuditableMessageRepo {
        return auditableMessageModelRepo.get()
    }
}
