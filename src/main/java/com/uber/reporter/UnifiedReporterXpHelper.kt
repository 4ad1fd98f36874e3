/*
 * Serves both ReporterConfigProvider and ReporterHelper from one object by mapping each method
 * onto a single parameter held by one of five holders. Numbers mostly come from the
 * DependencyHandle and switches from the flag holders. Nothing is stored in fields of its own:
 * each getter goes to cachedValue when it is called, so two calls can see different values if a
 * holder's cached value changes between them. A few switches are kill switches read inverted, and
 * numeric parameters are narrowed with toInt() where the interface wants an Int. The polling
 * priorities arrive as a JSON string that is parsed into a map, and three members hand back
 * deferred reads (two Suppliers and a Lazy), so the parameter is read when the caller asks for the
 * value rather than when the member is called.
 */
package com.uber.reporter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import java.util.function.Supplier

/**
 * The reporter's experiment helper: every switch and limit the reporter reads, read from the
 * mobile data platform parameters on each call. Members nothing reads keep their plain defaults.
 */
class UnifiedReporterXpHelper(
    private val parameters: ReporterParameters,
    private val switches: ReporterParameters2,
    private val flags: ReporterParameters3,
    private val monitoring: ReporterParameters4,
    private val values: DependencyHandle
) : ReporterConfigProvider, ReporterHelper {

    /**
     * The ReporterConfigProvider side starts here: queue, polling, disk and thread settings, each
     * backed by exactly one parameter.
     */
    override fun priorityQueueCapacity(): Int = values.inMemoryMessageThreshold.cachedValue.toInt()
    /**
     * Backed by the same flag as isSyveRaPollingEnabled below; the two differ only in name.
     */
    override fun isSyveRaEnabled(): Boolean = flags.enableDedicatedSyveRaPolling().cachedValue
    override fun isSyveRaBb8Only(): Boolean = flags.onlyApplyBb8AsSyveRa().cachedValue
    /**
     * Inverted: the parameter is a disable switch, so diskPersistenceDisabled set to true turns
     * persistence off and false leaves it on.
     */
    override fun isDiskPersistenceEnabled(): Boolean = !switches.diskPersistenceDisabled().cachedValue
    override fun pressureFlushThrottleMs(): Long = values.pressureFlushThrottleIntervalMs.cachedValue
    override fun reportDelayMillis(): Long = values.relayAnalyticsBindingCountdownMs.cachedValue
    override fun diskStatsThrottleSeconds(): Int = values.diskStatusMonitoringIntervalSeconds.cachedValue.toInt()
    /**
     * The stored string is parsed on every call with a new Gson instance. A blank value (empty or
     * only whitespace) gives an empty map, and a value such as {"a":2,"b":1} gives a→2 and b→1.
     * Malformed JSON makes Gson throw, and the exception reaches the caller of
     * pollingPriorityConfig.
     */
    override fun pollingPriorityConfig(): Map<String, Int> = parsePriorities(values.queuePollingPriority.cachedValue)
    override fun pollMaxCap(): Int = values.maxFlushCapacity.cachedValue.toInt()
    override fun pollPerPollCap(): Long = values.maxPayloadPerRequest.cachedValue
    override fun initialPollingDelayMs(): Long = values.grpcInitialPollingDelayMs.cachedValue
    override fun isSyveRaPollingEnabled(): Boolean = flags.enableDedicatedSyveRaPolling().cachedValue
    /**
     * Both SyveRa timings come back as Suppliers whose get() reads the parameter again each time,
     * so a caller that holds one sees the value current at each get(), not the value at the time
     * of this call.
     */
    override fun getSyveRaStartMs(): Supplier<Long> = Supplier { values.syveRaPollingInitialDelayMs.cachedValue }
    override fun getSyveRaIntervalMs(): Supplier<Long> = Supplier { values.syveRaPollingIntervalMs.cachedValue }
    override fun isPrimaryQueueEnabled(): Boolean = monitoring.enablePrimaryQueueFlushCappedReason().cachedValue
    /**
     * True only for a non-empty tag. isNotEmpty checks length alone, so a tag of only spaces still
     * counts. It goes through getSourceTag, so the parameter is read once per call.
     */
    override fun hasSourceTag(): Boolean = getSourceTag().isNotEmpty()
    override fun getSourceTag(): String = values.shadowTagSource.cachedValue
    override fun isUnifiedExecutorEnabled(): Boolean = flags.applyReservedThreadPool().cachedValue
    override fun useReporterExecutorForScheduler(): Boolean = parameters.isRealSchedulerApplied.cachedValue
    /**
     * The three thread counts below come from separate parameters, each narrowed to Int.
     */
    override fun reporterThreadCount(): Int = values.reservedThreadCount.cachedValue.toInt()
    override fun diskThreadCount(): Int = values.reservedDiskThreadCount.cachedValue.toInt()
    override fun diskWriteThreadCount(): Int = values.reservedThreadDiskWriteCount.cachedValue.toInt()
    override fun isThreadSwitchEnabled(): Boolean = flags.forceSwitchPollerThread().cachedValue
    override fun isPrimarySchedulerEnabled(): Boolean = flags.applyDedicatedDiskScheduler().cachedValue
    override fun isWriteSchedulerEnabled(): Boolean = flags.applyDedicatedDiskWriteScheduler().cachedValue

    /**
     * The ReporterHelper side starts here; several of these members override defaults that
     * ReporterHelper supplies, replacing a fixed value with a parameter read.
     */
    override fun isValidationEnabled(): Boolean = switches.fieldValidatorEnabled().cachedValue
    override fun isDataJsonLoggingEnabled(): Boolean = parameters.isAnalyticsDataLoggingEnabled.cachedValue
    /**
     * Delegates to isAnalyticsFilteringEnabled further down, which returns the constant false, so
     * this switch reads as false whatever the parameters hold.
     */
    override fun isGardeVelEnabled(): Boolean = isAnalyticsFilteringEnabled()
    override fun isSerializedStreamEnabled(): Boolean = flags.switchRawAnalyticsBroadcastThread().cachedValue
    override fun migrateLocationMetaProvider(): Boolean = flags.migrateLocationMetaProvider().cachedValue
    /**
     * Overrides ReporterHelper's fixed default of 4194304 with the parameter value; the
     * single-message cap on the next line likewise replaces the default of 786432.
     */
    override fun cappedDtoThreshold(): Long = values.maxPrimaryDTOPayloadCap.cachedValue
    override fun cappedMessageThreshold(): Long = values.monitoringSingleMessageUploadingCap.cachedValue
    /**
     * Read from the monitoring holder, while the excessive-message switch below comes from the
     * flag holder.
     */
    override fun isMessageCappingEnabled(): Boolean = monitoring.monitorMemoryCappedEvent().cachedValue
    override fun isExcessiveMessageReportingEnabled(): Boolean = flags.sendExcessiveMsgStats().cachedValue
    override fun excessiveMessagePollingIntervalMs(): Long = values.topMsgIdentifierAuditIntervalMs.cachedValue
    /**
     * Under ReporterHelper's rule an identifier is excessive when counted more often than this
     * value; with a parameter of 1000, a count of 1001 is excessive and a count of exactly 1000 is
     * not.
     */
    override fun excessiveMessageThreshold(): Long = values.topMsgIdentifierThreshold.cachedValue
    override fun trackerSetting(): Int = values.topMsgIdentifierTracker.cachedValue.toInt()
    override fun isXpLogInboundLatencyMonitoringEnabled(): Boolean = parameters.isXpLogHealthStatusEnabled.cachedValue
    override fun analyticsMonitoringEnabled(): Boolean = false
    /**
     * getBaseRetryDelay and backoffBaseMs below both read retryKickOffDelayMs, so the base retry
     * delay and the backoff base come from the same parameter.
     */
    override fun getBaseRetryDelay(): Long = values.retryKickOffDelayMs.cachedValue
    override fun getMaxRetryDelay(): Long = values.retryMaxDelayMs.cachedValue
    override fun startupDelayMs(): Long = values.diskConsumerSignalCountdownMs.cachedValue
    override fun throttleWindowMs(): Long = values.diskConsumerSignalThrottleMs.cachedValue
    override fun backoffBaseMs(): Long = values.retryKickOffDelayMs.cachedValue
    override fun isUpgradedStreamEnabled(): Boolean = flags.upgradeUnifiedReporter().cachedValue
    /**
     * Inverted: enforceMessageLockKillSwitch set to true turns locking off.
     */
    override fun isLockingEnabled(): Boolean = !flags.enforceMessageLockKillSwitch().cachedValue
    // No parameter divides the legacy window: it stays 5 s.
    override fun getThrottleDivisor(): Long = 1L
    /**
     * ReporterHelper's default wraps a fixed 2L * 1024 * 1024 = 2097152 bytes. Here every call
     * returns a new Lazy that reads the parameter on its first value access and keeps that result
     * afterwards, while another call yields a fresh Lazy that reads it again.
     */
    override fun cursorWindowSize(): Lazy<Long> = lazy { values.rawTargetWindowSizeBytes.cachedValue }
    override fun useDataIdentifier(): Boolean = false
    override fun isUuidTrackingEnabled(): Boolean = parameters.isDeliveredMessageUuidTrackerEnabled.cachedValue
    override fun uuidTrackingCapacity(): Int = values.messageUuidMaxTrackCount.cachedValue.toInt()
    override fun maxDispatchCount(): Int = values.maxLingeringMessageGroupGranted.cachedValue.toInt()
    override fun queuePartitionMaxSize(): Int = values.queuePartitionDivisor.cachedValue.toInt()
    override fun queuePartitionMaxCount(): Int = values.queuePartitionMinimumSize.cachedValue.toInt()
    override fun getLoggingEnabled(): Boolean = flags.trackingDeliveredGroupUuid().cachedValue
    override fun getFilterPendingEnabled(): Boolean = flags.excludeDuplicatedGroupUuid().cachedValue
    override fun uflurryDebugEnabled(): Boolean = parameters.isUflurryDebugModeEnabled.cachedValue
    override fun isDebugMetaDataAttached(): Boolean = parameters.isDebugMetaDataAttached.cachedValue
    override fun getTrackingSize(): Int = values.groupUuidMaxTrackCount.cachedValue.toInt()
    /** Every delivered group uuid still tracked counts as pending (seen at least once). */
    override fun getTrackingLimit(): Int = 0

    /**
     * From here on most members return a constant zero, false, empty value or null without reading
     * any parameter; maxRetryCount and isRetryOnErrorEnabled are the only ones in this stretch
     * that read one.
     */
    override fun maxBatchSize(): Int = 0
    override fun maxQueueSize(): Int = 0
    /**
     * Unlike its neighbours, it reads a parameter and narrows it to Int.
     */
    override fun maxRetryCount(): Int = values.internalRetryMaxTimes.cachedValue.toInt()
    override fun maxInFlightGroups(): Int = 0
    override fun flushIntervalMillis(): Long = 0L
    override fun pollingBatchSize(): Int = 0
    override fun maxMessagesPerGroup(): Int = 0
    override fun groupTimeoutSeconds(): Long = 0L
    override fun maxPendingGroups(): Int = 0
    override fun maxGroupPayloadKb(): Long = 0L
    override fun maxRequestPayloadKb(): Long = 0L
    override fun isGzipEnabled(): Boolean = false
    override fun isGrpcEnabled(): Boolean = false
    override fun isGrpcFallbackEnabled(): Boolean = false
    /**
     * Observable.never() emits no item and never completes or errors, so anything timed by this
     * stream, or by the four interval streams further down, never fires.
     */
    override fun flushIntervalSource(): Observable<Long> = Observable.never()
    override fun maxGroupRetries(): Int = 0
    override fun retryBackoffSeconds(): Long = 0L
    override fun maxRetryBackoffSeconds(): Long = 0L
    override fun diskBatchSize(): Int = 0
    override fun memoryQueueCapacity(): Int = 0
    override fun maxMessagesPerPoll(): Int = 0
    override fun maxSingleMessageSize(): Int = 0
    override fun maxGroupMessageSize(): Int = 0
    override fun isMessageSizeCapEnabled(): Boolean = false
    override fun isGroupSizeCapEnabled(): Boolean = false
    override fun isReporterEnabled(): Boolean = false
    override fun isEventPrioritizationEnabled(): Boolean = false
    override fun isTierFilteringEnabled(): Boolean = false
    override fun isDuplicateCheckEnabled(): Boolean = false
    override fun isMessageRestoreEnabled(): Boolean = false
    override fun maxRestoreBatchSize(): Int = 0
    override fun restoreDelaySeconds(): Long = 0L
    override fun maxRestoreAttempts(): Int = 0
    override fun restoreQueueCapacity(): Int = 0
    override fun diskCleanupIntervalSeconds(): Long = 0L
    override fun messageExpirySeconds(): Long = 0L
    override fun groupExpirySeconds(): Long = 0L
    override fun networkTimeoutSeconds(): Long = 0L
    override fun connectTimeoutSeconds(): Long = 0L
    override fun maxConcurrentRequests(): Long = 0L
    override fun maxDiskMessageCount(): Int = 0
    override fun isNetworkMonitoringEnabled(): Boolean = false
    override fun isConnectivityCheckEnabled(): Boolean = false
    override fun isBackgroundFlushEnabled(): Boolean = false
    override fun isForegroundFlushEnabled(): Boolean = false
    override fun isLifecycleFlushEnabled(): Boolean = false
    override fun isEarlyMessageBufferEnabled(): Boolean = false
    override fun isAnalyticsFilteringEnabled(): Boolean = false
    override fun isMonitoringEnabled(): Boolean = false
    override fun isStatsReportingEnabled(): Boolean = false
    override fun isDebugLoggingEnabled(): Boolean = false
    override fun isVerboseLoggingEnabled(): Boolean = false
    override fun isDropMonitoringEnabled(): Boolean = false
    override fun isMetadataCheckEnabled(): Boolean = false
    override fun isMessageTypeCheckEnabled(): Boolean = false
    override fun isMemoryCapEnabled(): Boolean = false
    override fun isInFlightFilterEnabled(): Boolean = false
    override fun isSqliteStoreEnabled(): Boolean = false
    override fun isSimpleStoreEnabled(): Boolean = false
    override fun isCorruptedMessageCleanupEnabled(): Boolean = false
    override fun isQueueStatsEnabled(): Boolean = false
    override fun isSchedulerEnabled(): Boolean = false
    override fun isSignalFlushEnabled(): Boolean = false
    override fun isRevivingEnabled(): Boolean = false
    override fun isBindingCheckEnabled(): Boolean = false
    override fun isInitializationCheckEnabled(): Boolean = false
    override fun isFlushStreamMonitoringEnabled(): Boolean = false
    /**
     * Callers get null here, not a policy object.
     */
    override fun deliveryPolicy(): DeliveryPolicy? = null
    override fun isTransientMessageEnabled(): Boolean = false
    override fun isMessageGroupingEnabled(): Boolean = false
    override fun isGroupStatusTrackingEnabled(): Boolean = false
    override fun isCapacityMonitoringEnabled(): Boolean = false
    override fun remoteConfigKey(): String = ""
    override fun isWorkerRetryEnabled(): Boolean = false
    override fun isWorkerConstraintEnabled(): Boolean = false
    override fun isWorkerChargingRequired(): Boolean = false
    override fun isPersistenceEnabled(): Boolean = false
    override fun isEndpointGroupingEnabled(): Boolean = false
    override fun workerIntervalHours(): Long = 0L
    override fun maxEndpointGroups(): Int = 0
    override fun maxEndpointBatchSize(): Int = 0
    override fun endpointRetryCount(): Int = 0
    override fun maxParallelUploads(): Int = 0
    override fun uploadQueueCapacity(): Int = 0
    /**
     * The list, set and two maps in this group are empty collections, not null.
     */
    override fun prioritizedMessageTypes(): List<String> = emptyList()
    override fun blockedMessageTypes(): Set<String> = emptySet()
    override fun endpointOverride(): String = ""
    override fun messageTypeTimeouts(): Map<String, Int> = emptyMap()
    override fun messageTypeQuotas(): Map<String, Int> = emptyMap()
    override fun quotaWindowSeconds(): Long = 0L
    override fun isQuotaEnabled(): Boolean = false
    override fun isTimeoutEnabled(): Boolean = false
    override fun backgroundFlushInterval(): Observable<Long> = Observable.never()
    override fun foregroundFlushInterval(): Observable<Long> = Observable.never()
    override fun retryInterval(): Observable<Long> = Observable.never()
    override fun pollingInterval(): Observable<Long> = Observable.never()
    override fun workerInitialDelaySeconds(): Long = 0L
    override fun workerBackoffSeconds(): Long = 0L
    override fun workerTimeoutSeconds(): Long = 0L
    override fun isCompressionEnabled(): Boolean = false
    override fun isBatchingEnabled(): Boolean = false
    override fun isDeduplicationEnabled(): Boolean = false
    override fun isPayloadValidationEnabled(): Boolean = false
    override fun isGroupUuidCheckEnabled(): Boolean = false
    override fun maxDiskSizeBytes(): Long = 0L
    override fun isDiskCapEnabled(): Boolean = false
    override fun isMemoryQueueEnabled(): Boolean = false
    override fun isMessageSyncWorkerEnabled(): Boolean = false
    override fun minDiskSizeBytes(): Long = 0L
    override fun diskTrimSizeBytes(): Long = 0L
    override fun maxCacheSizeBytes(): Long = 0L
    override fun diskTrimIntervalSeconds(): Long = 0L
    override fun isCrashSafeWriteEnabled(): Boolean = false
    override fun isOrderedDeliveryEnabled(): Boolean = false
    override fun isAckTrackingEnabled(): Boolean = false
    /** Failed uploads are retried unless the kill switch is on. */
    override fun isRetryOnErrorEnabled(): Boolean = !flags.internalRetryEnabledKillSwitch().cachedValue
    override fun isNetworkErrorReportingEnabled(): Boolean = false
    override fun isOfflineQueueEnabled(): Boolean = false
    override fun isColdStartFlushEnabled(): Boolean = false
    override fun maxPayloadSizeOverride(): Int = 0
    override fun reporterEndpoint(): String = ""
    override fun grpcEndpoint(): String = ""
    override fun groupPayloadSizeConfig(): String = ""

    /** The polling priorities are a JSON object of message id to priority level; none when unset. */
    private fun parsePriorities(json: String): Map<String, Int> =
        if (json.isBlank()) emptyMap() else Gson().fromJson(json, object : TypeToken<Map<String, Int>>() {}.type)
}
