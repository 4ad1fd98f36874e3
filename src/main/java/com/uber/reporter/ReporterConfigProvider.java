package com.uber.reporter;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every member is abstract, so each implementation must supply all of them.
 * ReporterMessageSyncAppWorkerPluginFactory reads isMessageSyncWorkerEnabled. The worker plugin
 * passes the whole provider to PersistedMessageRxWorker.enqueue.
 */
public interface ReporterConfigProvider {
    int maxBatchSize();

    int maxQueueSize();

    int maxRetryCount();

    int maxInFlightGroups();

    long flushIntervalMillis();

    int pollingBatchSize();

    int maxMessagesPerGroup();

    long groupTimeoutSeconds();

    int maxPendingGroups();

    long maxGroupPayloadKb();

    long maxRequestPayloadKb();

    boolean isGzipEnabled();

    boolean isGrpcEnabled();

    boolean isGrpcFallbackEnabled();

    io.reactivex.Observable<Long> flushIntervalSource();

    int maxGroupRetries();

    long retryBackoffSeconds();

    long maxRetryBackoffSeconds();

    int diskBatchSize();

    int memoryQueueCapacity();

    int priorityQueueCapacity();

    int maxMessagesPerPoll();

    int maxSingleMessageSize();

    int maxGroupMessageSize();

    boolean isMessageSizeCapEnabled();

    boolean isGroupSizeCapEnabled();

    boolean isReporterEnabled();

    boolean isEventPrioritizationEnabled();

    boolean isTierFilteringEnabled();

    boolean isSyveRaEnabled();

    boolean isSyveRaBb8Only();

    boolean isDuplicateCheckEnabled();

    boolean isMessageRestoreEnabled();

    boolean isDiskPersistenceEnabled();

    int maxRestoreBatchSize();

    long restoreDelaySeconds();

    int maxRestoreAttempts();

    int restoreQueueCapacity();

    long diskCleanupIntervalSeconds();

    long messageExpirySeconds();

    long groupExpirySeconds();

    long networkTimeoutSeconds();

    long connectTimeoutSeconds();

    /**
     * Typed long, while the other count limits here are int.
     */
    long maxConcurrentRequests();

    int maxDiskMessageCount();

    boolean isNetworkMonitoringEnabled();

    boolean isConnectivityCheckEnabled();

    boolean isBackgroundFlushEnabled();

    boolean isForegroundFlushEnabled();

    boolean isLifecycleFlushEnabled();

    boolean isEarlyMessageBufferEnabled();

    boolean isAnalyticsFilteringEnabled();

    boolean isMonitoringEnabled();

    boolean isStatsReportingEnabled();

    boolean isDebugLoggingEnabled();

    boolean isVerboseLoggingEnabled();

    boolean isDropMonitoringEnabled();

    boolean isMetadataCheckEnabled();

    boolean isMessageTypeCheckEnabled();

    boolean isMemoryCapEnabled();

    boolean isInFlightFilterEnabled();

    boolean isSqliteStoreEnabled();

    boolean isSimpleStoreEnabled();

    boolean isCorruptedMessageCleanupEnabled();

    boolean isQueueStatsEnabled();

    boolean isSchedulerEnabled();

    boolean isSignalFlushEnabled();

    boolean isRevivingEnabled();

    boolean isBindingCheckEnabled();

    boolean isInitializationCheckEnabled();

    /**
     * Seconds from the first event the reporter wrapper takes to the check that a reporter is bound
     * (UnifiedReporterWrapper; a later binding is reported as a slow initialization).
     */
    default long getInitTimestamp() {
        return 10L;
    }

    /**
     * Whether messages carry the app details alone (MetaProviderImpl); no parameter for it exists,
     * so the full meta is collected.
     */
    default boolean isMinimalMetaEnabled() {
        return false;
    }

    /** How many of the most frequent message identifiers the top-message tracker keeps. */
    default int trackerSetting() {
        return 10;
    }

    boolean isFlushStreamMonitoringEnabled();

    /** Whether the analytics monitoring worker (cold launches, flip-flopped analytics uuids) runs. */
    boolean analyticsMonitoringEnabled();

    /**
     * Object-typed members like this one can return null, unlike the primitive ones.
     */
    DeliveryPolicy deliveryPolicy();

    boolean isTransientMessageEnabled();

    boolean isMessageGroupingEnabled();

    boolean isGroupStatusTrackingEnabled();

    boolean isCapacityMonitoringEnabled();

    String remoteConfigKey();

    boolean isWorkerRetryEnabled();

    boolean isWorkerConstraintEnabled();

    boolean isWorkerChargingRequired();

    boolean isPersistenceEnabled();

    boolean isEndpointGroupingEnabled();

    long workerIntervalHours();

    int maxEndpointGroups();

    int maxEndpointBatchSize();

    int endpointRetryCount();

    int maxParallelUploads();

    int uploadQueueCapacity();

    /**
     * A List, so order and duplicates are kept; blockedMessageTypes is a Set and keeps only
     * membership.
     */
    List<String> prioritizedMessageTypes();

    Set<String> blockedMessageTypes();

    String endpointOverride();

    /**
     * Values are boxed Integer. Looking up an absent type yields null, and unboxing that into an
     * int throws NullPointerException.
     */
    Map<String, Integer> messageTypeTimeouts();

    /**
     * Same rule as messageTypeTimeouts: an absent type yields null, not zero.
     */
    Map<String, Integer> messageTypeQuotas();

    long quotaWindowSeconds();

    boolean isQuotaEnabled();

    boolean isTimeoutEnabled();

    io.reactivex.Observable<Long> backgroundFlushInterval();

    io.reactivex.Observable<Long> foregroundFlushInterval();

    io.reactivex.Observable<Long> retryInterval();

    io.reactivex.Observable<Long> pollingInterval();

    long workerInitialDelaySeconds();

    long workerBackoffSeconds();

    long workerTimeoutSeconds();

    boolean isCompressionEnabled();

    boolean isBatchingEnabled();

    boolean isDeduplicationEnabled();

    boolean isPayloadValidationEnabled();

    boolean isGroupUuidCheckEnabled();

    long maxDiskSizeBytes();

    boolean isDiskCapEnabled();

    boolean isMemoryQueueEnabled();

    /**
     * Decides whether ReporterMessageSyncAppWorkerPluginFactory is applicable. It is read on each
     * check.
     */
    boolean isMessageSyncWorkerEnabled();

    long minDiskSizeBytes();

    long diskTrimSizeBytes();

    long maxCacheSizeBytes();

    long diskTrimIntervalSeconds();

    boolean isCrashSafeWriteEnabled();

    boolean isOrderedDeliveryEnabled();

    boolean isAckTrackingEnabled();

    boolean isRetryOnErrorEnabled();

    boolean isNetworkErrorReportingEnabled();

    boolean isOfflineQueueEnabled();

    boolean isColdStartFlushEnabled();

    int maxPayloadSizeOverride();

    String reporterEndpoint();

    String grpcEndpoint();

    String groupPayloadSizeConfig();

    long pressureFlushThrottleMs();

    /** Milliseconds the relay report plug-in waits before binding the analytics relay to the tracker. */
    long reportDelayMillis();

    /** Seconds over which the disk-stats monitor's app-status signals are throttled. */
    int diskStatsThrottleSeconds();

    /**
     * Priority levels by message id that override a type's own level when polling.
     */
    Map<String, Integer> pollingPriorityConfig();

    int pollMaxCap();

    long pollPerPollCap();

    long initialPollingDelayMs();

    boolean isSyveRaPollingEnabled();

    java.util.function.Supplier<Long> getSyveRaStartMs();

    java.util.function.Supplier<Long> getSyveRaIntervalMs();

    boolean isPrimaryQueueEnabled();

    boolean hasSourceTag();

    String getSourceTag();

    boolean isUnifiedExecutorEnabled();

    boolean useReporterExecutorForScheduler();

    int reporterThreadCount();

    int diskThreadCount();

    int diskWriteThreadCount();

    boolean isThreadSwitchEnabled();

    boolean isPrimarySchedulerEnabled();

    boolean isWriteSchedulerEnabled();

    boolean useDataIdentifier();

    boolean isUuidTrackingEnabled();

    int uuidTrackingCapacity();

    int maxDispatchCount();

    int queuePartitionMaxSize();

    int queuePartitionMaxCount();

    boolean uflurryDebugEnabled();

    boolean isDebugMetaDataAttached();

    long getBaseRetryDelay();

    long getMaxRetryDelay();

    boolean getLoggingEnabled();

    boolean getFilterPendingEnabled();

    int getTrackingSize();

    int getTrackingLimit();

    /** How long after start the disk store is first read for a message group to upload. */
    long startupDelayMs();

    /** The window in which the signals to read the disk store are throttled. */
    long throttleWindowMs();

    /** The first delay of the exponential retry of reading the disk store after failures. */
    long backoffBaseMs();

    /** Whether the disk store is read on the upgraded signal stream (else the legacy one). */
    boolean isUpgradedStreamEnabled();

    /** Whether a group being uploaded by this launch is locked against being read again. */
    boolean isLockingEnabled();

    /** The divisor of the 5 s window in which the legacy disk signals are throttled. */
    long getThrottleDivisor();
}
