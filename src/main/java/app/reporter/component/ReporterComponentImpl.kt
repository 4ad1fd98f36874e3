/*
 * Supplies the unified reporter's dependencies by returning the objects handed to its constructor.
 * No method builds or caches anything: each getter returns the same instance on every call, so
 * what callers receive is fixed when this component is constructed. Only retrofit() does extra
 * work, logging the instance it returns.
 */
package app.reporter.component

import app.reporter.ConfigProvider
import app.reporter.ReporterIdentifiers
import app.reporter.SchedulerConfig
import app.reporter.events.ReporterNotifier
import app.reporter.events.RelayStreamFactory
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterGrpcClient
import com.uber.reporter.ReporterHelper
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.AppScopeConfig
import inject.DaggerLazy
import reporter.stream.ReporterStreamImpl
import retrofit2.Retrofit

/**
 * Provides the dependencies injected into the unified Reporter.
 */
class ReporterComponentImpl(
    private val schedulerProvider: SchedulerConfig,
    private val uuidSourceProvider: ReporterIdentifiers,
    private val unifiedReporterXpHelper: ReporterHelper,
    private val reporterRxSerializerUtil: RelayStreamFactory,
    private val unifiedReporterInternalNotifying: ReporterNotifier,
    private val retrofit: Retrofit,
    private val messageClock: ConfigProvider,
    private val appScopeConfig: AppScopeConfig,
    private val reporterDtoStream: ReporterStreamImpl,
    private val reporterGrpcRepoLazy: DaggerLazy<ReporterGrpcClient>
) : ExtendedDependencies {

    /**
     * Get network impl.
     *
     * @return retrofit
     */
    override fun retrofit(): Retrofit {
        // This logs on every call under the INITIAL category, so repeated lookups each produce a
        // debug line.
        ReporterDebugLog.log(LogCategory.INITIAL, "Injected retrofit:%s", retrofit)
        return retrofit
    }

    /**
     * Get message clock.
     *
     * @return message clock
     */
    override fun lifecycleManager(): ConfigProvider {
        // The lifecycle manager is the ConfigProvider passed in as messageClock.
        return messageClock
    }

    /**
     * Get app scope config.
     *
     * @return AppScopeConfig
     */
    override fun appScopeConfig(): AppScopeConfig {
        return appScopeConfig
    }

    /**
     * Get the reporter DTO stream.
     *
     * @return ReporterStreamImpl
     */
    override fun eventStoreStream(): ReporterStreamImpl {
        return reporterDtoStream
    }

    /**
     * Get the lazy grpc repo.
     *
     * @return DaggerLazy of ReporterGrpcClient
     */
    override fun grpcUploadNetwork(): DaggerLazy<ReporterGrpcClient> {
        // The wrapper is returned unresolved; this component never calls it.
        return reporterGrpcRepoLazy
    }

    /**
     * Get scheduler provider.
     *
     * @return SchedulerConfig
     */
    override fun scheduler(): SchedulerConfig {
        return schedulerProvider
    }

    /**
     * The bridge getters expose the identifier source, helper and notifier passed at construction,
     * under bridge-prefixed names.
     */
    override fun bridgeUuidProvider(): ReporterIdentifiers {
        return uuidSourceProvider
    }

    override fun bridgeReporterHelper(): ReporterHelper {
        return unifiedReporterXpHelper
    }

    override fun bridgeReporterInternalNotifying(): ReporterNotifier {
        return unifiedReporterInternalNotifying
    }
}
