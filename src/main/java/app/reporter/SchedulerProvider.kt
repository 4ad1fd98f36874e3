/*
 * Hands out the reporter's RxJava schedulers by delegating to an ExecutorProvider. Most stages get
 * its general scheduler. Disk, database, storage, file, cache, upload and network stages get its
 * IO scheduler. Persistence alone picks its scheduler from experiment flags. The scope provider
 * also comes from the ExecutorProvider, and shouldSwitchThread reports the thread-switch flag.
 */
package app.reporter

import com.uber.autodispose.ScopeProvider
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.experimental.ExecutorProvider
import io.reactivex.Scheduler

/**
 * Nothing is cached. Every getter calls through to xpHelper or service, so whether repeated calls
 * return the same Scheduler instance depends on the ExecutorProvider.
 */
class SchedulerProvider(private val xpHelper: ReporterConfigProvider,
                        private val service: ExecutorProvider
) : SchedulerConfig {
    override fun getScopeProvider(): ScopeProvider = service.getScopeProvider()
    /**
     * The flag is read on each call rather than once at construction.
     */
    override fun shouldSwitchThread(): Boolean = xpHelper.isThreadSwitchEnabled()
    override fun getMessageIntakeScheduler(): Scheduler = defaultScheduler()
    override fun getMessageMappingScheduler(): Scheduler = defaultScheduler()
    override fun getMessageFilterScheduler(): Scheduler = defaultScheduler()
    override fun getDefaultFlushScheduler(): Scheduler = defaultScheduler()
    override fun getQueueStatsScheduler(): Scheduler = defaultScheduler()
    override fun getBatchingScheduler(): Scheduler = defaultScheduler()
    override fun getPayloadEncodingScheduler(): Scheduler = defaultScheduler()
    override fun getPollingScheduler(): Scheduler = defaultScheduler()
    override fun getAppStateScheduler(): Scheduler = defaultScheduler()
    override fun getNetworkStateScheduler(): Scheduler = defaultScheduler()
    override fun getLifecycleScheduler(): Scheduler = defaultScheduler()
    override fun getRetryPolicyScheduler(): Scheduler = defaultScheduler()
    override fun getRateLimitScheduler(): Scheduler = defaultScheduler()
    override fun getHealthCheckScheduler(): Scheduler = defaultScheduler()
    override fun getMetadataScheduler(): Scheduler = defaultScheduler()
    /**
     * Disk reads and writes use the IO scheduler, unlike persistence, which follows the flags in
     * primaryOrWriteScheduler.
     */
    override fun getDiskReadScheduler(): Scheduler = ioScheduler()
    override fun getDiskWriteScheduler(): Scheduler = ioScheduler()
    override fun getSessionScheduler(): Scheduler = defaultScheduler()
    override fun getExperimentScheduler(): Scheduler = defaultScheduler()
    /**
     * This is the only stage whose scheduler depends on experiment flags, and they are checked
     * each time the scheduler is requested.
     */
    override fun getPersistenceScheduler(): Scheduler = primaryOrWriteScheduler()
    override fun getTierRoutingScheduler(): Scheduler = defaultScheduler()
    override fun getPriorityScheduler(): Scheduler = defaultScheduler()
    override fun getSizeCheckScheduler(): Scheduler = defaultScheduler()
    override fun getBackoffScheduler(): Scheduler = defaultScheduler()
    override fun getTimerScheduler(): Scheduler = defaultScheduler()
    override fun getEventBusScheduler(): Scheduler = defaultScheduler()
    override fun getConfigScheduler(): Scheduler = defaultScheduler()
    /**
     * The pressure, queue and retry flush schedulers that FlushSchedulers chooses between all map
     * to the default scheduler here. The reason-based choice therefore yields the same scheduler
     * for every reason unless these getters change.
     */
    override fun getPressureFlushScheduler(): Scheduler = defaultScheduler()
    override fun getQueueFlushScheduler(): Scheduler = defaultScheduler()
    override fun getRequestRetryScheduler(): Scheduler = defaultScheduler()
    /**
     * Database and message persist, load and delete all share the IO scheduler, separate from the
     * flag-driven persistence scheduler.
     */
    override fun getDatabaseScheduler(): Scheduler = ioScheduler()
    override fun getMessagePersistScheduler(): Scheduler = ioScheduler()
    override fun getMessageLoadScheduler(): Scheduler = ioScheduler()
    override fun getMessageDeleteScheduler(): Scheduler = ioScheduler()
    override fun getStorageCleanupScheduler(): Scheduler = ioScheduler()
    override fun getStorageStatsScheduler(): Scheduler = ioScheduler()
    override fun getFileScheduler(): Scheduler = ioScheduler()
    override fun getCacheScheduler(): Scheduler = ioScheduler()
    override fun getPreferencesScheduler(): Scheduler = ioScheduler()
    override fun getMigrationScheduler(): Scheduler = ioScheduler()
    override fun getArchiveScheduler(): Scheduler = ioScheduler()
    override fun getUploadScheduler(): Scheduler = ioScheduler()
    /**
     * HTTP, gRPC and response handling run on the IO scheduler, while polling and the syveRa
     * timers stay on the default one.
     */
    override fun getHttpScheduler(): Scheduler = ioScheduler()
    override fun getGrpcScheduler(): Scheduler = ioScheduler()
    override fun getResponseScheduler(): Scheduler = ioScheduler()
    override fun getCompressionScheduler(): Scheduler = ioScheduler()
    override fun getBackupScheduler(): Scheduler = ioScheduler()
    override fun getRecoveryScheduler(): Scheduler = ioScheduler()
    override fun getAuditScheduler(): Scheduler = ioScheduler()
    override fun getDiagnosticsScheduler(): Scheduler = ioScheduler()
    override fun getCrashReportScheduler(): Scheduler = ioScheduler()
    override fun getLogUploadScheduler(): Scheduler = ioScheduler()
    override fun getThrottleScheduler(): Scheduler = defaultScheduler()
    override fun getWorkerScheduler(): Scheduler = defaultScheduler()
    override fun getReporterScheduler(): Scheduler = defaultScheduler()
    override fun getPipelineScheduler(): Scheduler = defaultScheduler()
    override fun getEventScheduler(): Scheduler = defaultScheduler()
    /**
     * This forwards to getPollingScheduler, so both names stay on the same scheduler if that
     * mapping is changed.
     */
    override fun pollingScheduler(): Scheduler = getPollingScheduler()
    override fun syveRaTimerScheduler(): Scheduler = defaultScheduler()
    override fun syveRaIntervalScheduler(): Scheduler = defaultScheduler()
    override fun syveRaObserveScheduler(): Scheduler = defaultScheduler()
    override fun observeScheduler(): Scheduler = defaultScheduler()
    override fun backgroundScheduler(): Scheduler = defaultScheduler()
    override fun throttleScheduler(): Scheduler = defaultScheduler()

    /**
     * The primary flag wins over the write flag. With both on, persistence uses the primary
     * scheduler; with only the write flag, the write scheduler; with neither, the default
     * scheduler.
     */
    private fun primaryOrWriteScheduler(): Scheduler {
        return when {
            xpHelper.isPrimarySchedulerEnabled() -> service.getPrimaryScheduler()
            xpHelper.isWriteSchedulerEnabled() -> service.getWriteScheduler()
            else -> defaultScheduler()
        }
    }

    /**
     * The IO scheduler is whatever the ExecutorProvider returns from getIoScheduler.
     */
    private fun ioScheduler(): Scheduler = service.getIoScheduler()

    /**
     * The general scheduler used by most getters, taken from ExecutorProvider.getScheduler on
     * every call.
     */
    private fun defaultScheduler(): Scheduler = service.getScheduler()
}
