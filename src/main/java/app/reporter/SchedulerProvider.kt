package app.reporter

import com.uber.autodispose.ScopeProvider
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.experimental.ExecutorProvider
import io.reactivex.Scheduler

/**
 * Every property is a getter, so flags and service values are read again on each access, never
 * cached.
 */
class SchedulerProvider(private val xpHelper: ReporterConfigProvider,
                        private val service: ExecutorProvider
) : SchedulerConfig {
    override val scopeProvider: ScopeProvider get() = service.scopeProvider
    /**
     * Reflects the current flag value at each read.
     */
    override val shouldSwitchThread: Boolean get() = xpHelper.isThreadSwitchEnabled()
    override val messageIntakeScheduler: Scheduler get() = defaultScheduler()
    override val messageMappingScheduler: Scheduler get() = defaultScheduler()
    override val messageFilterScheduler: Scheduler get() = defaultScheduler()
    override val defaultFlushScheduler: Scheduler get() = defaultScheduler()
    override val queueStatsScheduler: Scheduler get() = defaultScheduler()
    override val batchingScheduler: Scheduler get() = defaultScheduler()
    override val payloadEncodingScheduler: Scheduler get() = defaultScheduler()
    override val pollingScheduler: Scheduler get() = defaultScheduler()
    override val appStateScheduler: Scheduler get() = defaultScheduler()
    override val networkStateScheduler: Scheduler get() = defaultScheduler()
    override val lifecycleScheduler: Scheduler get() = defaultScheduler()
    override val retryPolicyScheduler: Scheduler get() = defaultScheduler()
    override val rateLimitScheduler: Scheduler get() = defaultScheduler()
    override val healthCheckScheduler: Scheduler get() = defaultScheduler()
    override val metadataScheduler: Scheduler get() = defaultScheduler()
    /**
     * Disk, database, storage, file and network work all run on the executor's I/O scheduler.
     * Other work uses the default scheduler.
     */
    override val diskReadScheduler: Scheduler get() = ioScheduler()
    override val diskWriteScheduler: Scheduler get() = ioScheduler()
    override val sessionScheduler: Scheduler get() = defaultScheduler()
    override val experimentScheduler: Scheduler get() = defaultScheduler()
    /**
     * The only scheduler chosen by experiment flags.
     */
    override val persistenceScheduler: Scheduler get() = primaryOrWriteScheduler()
    override val tierRoutingScheduler: Scheduler get() = defaultScheduler()
    override val priorityScheduler: Scheduler get() = defaultScheduler()
    override val sizeCheckScheduler: Scheduler get() = defaultScheduler()
    override val backoffScheduler: Scheduler get() = defaultScheduler()
    override val timerScheduler: Scheduler get() = defaultScheduler()
    override val eventBusScheduler: Scheduler get() = defaultScheduler()
    override val configScheduler: Scheduler get() = defaultScheduler()
    override val pressureFlushScheduler: Scheduler get() = defaultScheduler()
    override val queueFlushScheduler: Scheduler get() = defaultScheduler()
    override val requestRetryScheduler: Scheduler get() = defaultScheduler()
    override val databaseScheduler: Scheduler get() = ioScheduler()
    override val messagePersistScheduler: Scheduler get() = ioScheduler()
    override val messageLoadScheduler: Scheduler get() = ioScheduler()
    override val messageDeleteScheduler: Scheduler get() = ioScheduler()
    override val storageCleanupScheduler: Scheduler get() = ioScheduler()
    override val storageStatsScheduler: Scheduler get() = ioScheduler()
    override val fileScheduler: Scheduler get() = ioScheduler()
    override val cacheScheduler: Scheduler get() = ioScheduler()
    override val preferencesScheduler: Scheduler get() = ioScheduler()
    override val migrationScheduler: Scheduler get() = ioScheduler()
    override val archiveScheduler: Scheduler get() = ioScheduler()
    override val uploadScheduler: Scheduler get() = ioScheduler()
    override val httpScheduler: Scheduler get() = ioScheduler()
    override val grpcScheduler: Scheduler get() = ioScheduler()
    override val responseScheduler: Scheduler get() = ioScheduler()
    override val compressionScheduler: Scheduler get() = ioScheduler()
    override val backupScheduler: Scheduler get() = ioScheduler()
    override val recoveryScheduler: Scheduler get() = ioScheduler()
    override val auditScheduler: Scheduler get() = ioScheduler()
    override val diagnosticsScheduler: Scheduler get() = ioScheduler()
    override val crashReportScheduler: Scheduler get() = ioScheduler()
    override val logUploadScheduler: Scheduler get() = ioScheduler()

    /**
     * The primary flag is checked first, so primary wins when both flags are enabled. With neither
     * flag it falls back to the default scheduler.
     */
    private fun primaryOrWriteScheduler(): Scheduler {
        return when {
            xpHelper.isPrimarySchedulerEnabled() -> service.primaryScheduler
            xpHelper.isWriteSchedulerEnabled() -> service.writeScheduler
            else -> defaultScheduler()
        }
    }

    /**
     * Same service scheduler for every I/O property.
     */
    private fun ioScheduler(): Scheduler = service.ioScheduler

    /**
     * Same service scheduler for every non-I/O property.
     */
    private fun defaultScheduler(): Scheduler = service.scheduler
}
