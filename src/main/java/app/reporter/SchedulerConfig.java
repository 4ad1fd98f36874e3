/*
 * Central source of RxJava schedulers and of the lifecycle scope for the reporter, with one
 * Scheduler per pipeline stage, storage task, network task and flush kind. Only shouldSwitchThread
 * has a default, so an implementation must supply every other method. SchedulerSwitcher reads the
 * flag and resolves a scheduler by FlushReason each time it wraps a stream. A changed value
 * therefore affects only streams wrapped afterwards.
 */
package app.reporter;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Scheduler;

public interface SchedulerConfig {

    /**
     * Subscriptions bound to this scope are disposed when the scope ends.
     */
    ScopeProvider getScopeProvider();

    Scheduler getMessageIntakeScheduler();

    Scheduler getMessageMappingScheduler();

    Scheduler getMessageFilterScheduler();

    Scheduler getQueueStatsScheduler();

    Scheduler getBatchingScheduler();

    Scheduler getPayloadEncodingScheduler();

    Scheduler getPollingScheduler();

    Scheduler getAppStateScheduler();

    Scheduler getNetworkStateScheduler();

    Scheduler getLifecycleScheduler();

    Scheduler getRetryPolicyScheduler();

    Scheduler getRateLimitScheduler();

    Scheduler getHealthCheckScheduler();

    Scheduler getMetadataScheduler();

    Scheduler getDiskReadScheduler();

    Scheduler getDiskWriteScheduler();

    Scheduler getSessionScheduler();

    Scheduler getExperimentScheduler();

    Scheduler getPersistenceScheduler();

    Scheduler getTierRoutingScheduler();

    Scheduler getPriorityScheduler();

    Scheduler getSizeCheckScheduler();

    Scheduler getBackoffScheduler();

    Scheduler getTimerScheduler();

    Scheduler getEventBusScheduler();

    Scheduler getConfigScheduler();

    /**
     * When true, emitted values are tagged with their thread and thread switches across the
     * scheduler are logged.
     */
    default boolean shouldSwitchThread(){
        // With false, SchedulerSwitcher applies a plain observeOn. With true, each emitted item
        // also gets a wrapping map, a log call and an unwrapping map.
        return false;
    }

    Scheduler getDatabaseScheduler();

    Scheduler getMessagePersistScheduler();

    Scheduler getMessageLoadScheduler();

    Scheduler getMessageDeleteScheduler();

    Scheduler getStorageCleanupScheduler();

    Scheduler getStorageStatsScheduler();

    Scheduler getFileScheduler();

    Scheduler getCacheScheduler();

    Scheduler getPreferencesScheduler();

    Scheduler getMigrationScheduler();

    Scheduler getArchiveScheduler();

    Scheduler getUploadScheduler();

    Scheduler getHttpScheduler();

    Scheduler getGrpcScheduler();

    Scheduler getResponseScheduler();

    Scheduler getCompressionScheduler();

    Scheduler getBackupScheduler();

    Scheduler getRecoveryScheduler();

    Scheduler getAuditScheduler();

    Scheduler getDiagnosticsScheduler();

    Scheduler getCrashReportScheduler();

    Scheduler getLogUploadScheduler();

    /**
     * These three are named after the FlushReason values; FlushSchedulers.selectScheduler decides
     * which scheduler a given reason receives.
     */
    Scheduler getQueueFlushScheduler();

    Scheduler getPressureFlushScheduler();

    Scheduler getRequestRetryScheduler();

    Scheduler getDefaultFlushScheduler();

    Scheduler getThrottleScheduler();

    Scheduler getWorkerScheduler();

    Scheduler getReporterScheduler();

    Scheduler getPipelineScheduler();

    Scheduler getEventScheduler();

    /**
     * This method and getPollingScheduler are separate contracts, and the same holds for
     * throttleScheduler and getThrottleScheduler. Nothing here requires a pair to return the same
     * instance.
     */
    Scheduler pollingScheduler();

    Scheduler syveRaTimerScheduler();

    Scheduler syveRaIntervalScheduler();

    Scheduler syveRaObserveScheduler();

    Scheduler observeScheduler();

    Scheduler backgroundScheduler();

    Scheduler throttleScheduler();
}
