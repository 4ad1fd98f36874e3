/*
 * Exposes a fixed set of reporter settings behind the ReporterHelper interface, each taken from an
 * experiment parameter. The public constructor splits one ParameterProvider into six parameter
 * groups. Settings are held in lazy fields that read their group on first access and keep that
 * result for the life of the instance. On the way, a field may clamp a number into a range, invert
 * a disable flag into an enabled one, parse a string through XpParser, or divide a time interval
 * by executionIntervalFactor(). The overrides at the bottom only hand back those fields, so the
 * first use of each one triggers the read. The debug adjustment flag and factor are the one piece
 * of shared state, and every divided interval depends on them.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider

/**
 * Reporter experiment config backed by cached experiment parameters. Every value is read lazily once.
 */
class ReporterExperimentConfig private constructor(
    private val featureParameters: ReporterFeatureParameters,
    private val workerParameters: ReporterWorkerParameters,
    private val monitoringParameters: ReporterMonitoringParameters,
    private val killSwitchParameters: ReporterKillSwitchParameters,
    private val valueParameters: ReporterValueParameters,
    private val debugParameters: ReporterDebugParameters,
) : ReporterHelper {

    /**
     * This is the only constructor reachable from outside; the private primary one takes prebuilt
     * groups. All six create calls receive the same provider, so every setting in this class comes
     * from one parameter source. Nothing is read from the groups here; reads wait until a lazy
     * field is first touched.
     */
    constructor(parameters: ParameterProvider) : this(
        ReporterFeatureParameters.create(parameters),
        ReporterWorkerParameters.create(parameters),
        ReporterMonitoringParameters.create(parameters),
        ReporterKillSwitchParameters.create(parameters),
        ReporterValueParameters.create(parameters),
        ReporterDebugParameters.create(parameters),
    )

    /**
     * Each by lazy block below runs at most once per instance, on the first read. Kotlin's default
     * lazy mode synchronizes that first run, so concurrent first callers see the same value. A
     * parameter value that changes after that read is not picked up by this instance.
     */
    private val enableMetaDataFieldLevelMonitoring by lazy {
        featureParameters.enableMetaDataFieldLevelMonitoring().cachedValue
    }
    private val migrateLocationMetaProvider by lazy {
        featureParameters.migrateLocationMetaProvider().cachedValue
    }
    private val forceSkipDeviceInspectionEvent by lazy {
        featureParameters.forceSkipDeviceInspectionEvent().cachedValue
    }
    private val forceTriggerGrpcValidationError by lazy {
        debugParameters.forceTriggerGrpcValidationError().cachedValue
    }
    private val monitoringMemoryCappedEvent by lazy {
        monitoringParameters.monitoringMemoryCappedEvent().cachedValue
    }
    /**
     * Inverts the kill switch: disableReporter true gives false here, and false gives true.
     */
    private val reporterEnabled by lazy {
        !killSwitchParameters.disableReporter().cachedValue
    }
    /**
     * Same inversion as reporterEnabled: a true disable flag yields a false enabled value.
     */
    private val reporterMetaDataCollectionEnabled by lazy {
        !featureParameters.disableReporterMetaDataCollection().cachedValue
    }
    private val xpSeedBackgroundDiskSupported by lazy {
        debugParameters.xpSeedBackgroundDiskSupported().cachedValue
    }
    private val enablePrimaryQueueFlushCappedReason by lazy {
        monitoringParameters.enablePrimaryQueueFlushCappedReason().cachedValue
    }
    private val xpSeedForegroundDiskSupported by lazy {
        debugParameters.xpSeedForegroundDiskSupported().cachedValue
    }
    private val enableDeliveredMessageAudit by lazy {
        debugParameters.enableDeliveredMessageAudit().cachedValue
    }
    private val enableNtpTimeAppWorker by lazy {
        workerParameters.enableNtpTimeAppWorker().cachedValue
    }
    private val enableNtpTimeAndroidxWorker by lazy {
        workerParameters.enableNtpTimeAndroidxWorker().cachedValue
    }
    private val enableMessageSyncByAndroidxWorker by lazy {
        workerParameters.enableMessageSyncByAndroidxWorker().cachedValue
    }
    /**
     * The !! makes a null parameter throw NullPointerException on the first read instead of
     * yielding a default. The clamp keeps the result within 1 to 30 seconds: 0 becomes 1, 45
     * becomes 30, and 10 stays 10.
     */
    private val reporterIntervalSeconds by lazy {
        valueParameters.reporterIntervalSeconds().cachedValue!!.coerceIn(1L, 30L)
    }
    /**
     * Divides by executionIntervalDivisor with Long division, which drops any remainder. With the
     * debug factor off the divisor is 1, so 60000 stays 60000; with a factor of 7 it becomes 8571.
     * Every interval field ending in / executionIntervalDivisor follows this same pattern.
     */
    private val diskFlushIntervalMs by lazy {
        valueParameters.diskFlushIntervalMs().cachedValue / executionIntervalDivisor
    }
    private val diskSyncIntervalMs by lazy {
        valueParameters.diskSyncIntervalMs().cachedValue / executionIntervalDivisor
    }
    private val diskStatusPulseIntervalMs by lazy {
        valueParameters.diskStatusPulseIntervalMs().cachedValue / executionIntervalDivisor
    }
    private val networkStatusPulseIntervalMs by lazy {
        valueParameters.networkStatusPulseIntervalMs().cachedValue / executionIntervalDivisor
    }
    private val memoryStatusPulseIntervalMs by lazy {
        valueParameters.memoryStatusPulseIntervalMs().cachedValue / executionIntervalDivisor
    }
    private val batteryStatusPulseIntervalMs by lazy {
        valueParameters.batteryStatusPulseIntervalMs().cachedValue / executionIntervalDivisor
    }
    private val upgradeUnifiedReporter by lazy {
        featureParameters.upgradeUnifiedReporter().cachedValue
    }
    private val trackingDeliveredGroupUuid by lazy {
        featureParameters.trackingDeliveredGroupUuid().cachedValue
    }
    private val excludeDuplicatedGroupUuid by lazy {
        featureParameters.excludeDuplicatedGroupUuid().cachedValue
    }
    private val monitoringTopMessageIdentifier by lazy {
        featureParameters.monitoringTopMessageIdentifier().cachedValue
    }
    /**
     * Positive form of the disable flag: disableTopMessageIdentifierFilter false means the filter
     * is enabled.
     */
    private val topMessageIdentifierFilterEnabled by lazy {
        !featureParameters.disableTopMessageIdentifierFilter().cachedValue
    }
    private val devAttachMinimumMetadata by lazy {
        debugParameters.devAttachMinimumMetadata().cachedValue
    }
    private val devAttachFullMetadata by lazy {
        debugParameters.devAttachFullMetadata().cachedValue
    }
    private val devAttachDeviceMetadata by lazy {
        debugParameters.devAttachDeviceMetadata().cachedValue
    }
    /**
     * Also inverted: dev metadata is on unless disableDevMetadata is true.
     */
    private val devMetadataEnabled by lazy {
        !debugParameters.disableDevMetadata().cachedValue
    }
    private val cacheLatestAnalyticsTapEvent by lazy {
        featureParameters.cacheLatestAnalyticsTapEvent().cachedValue
    }
    private val enhanceMessageMetaTracing by lazy {
        featureParameters.enhanceMessageMetaTracing().cachedValue
    }
    private val migrateDeviceMetaSource by lazy {
        featureParameters.migrateDeviceMetaSource().cachedValue
    }
    private val migrateMessageIdentifierExtractor by lazy {
        featureParameters.migrateMessageIdentifierExtractor().cachedValue
    }
    private val forceFilterExcessiveEvent by lazy {
        featureParameters.forceFilterExcessiveEvent().cachedValue
    }
    private val forceTriggerDiskValidationError by lazy {
        debugParameters.forceTriggerDiskValidationError().cachedValue
    }
    private val switchRawAnalyticsBroadcastThread by lazy {
        featureParameters.switchRawAnalyticsBroadcastThread().cachedValue
    }
    private val rawAnalyticsBroadcastFallback by lazy {
        featureParameters.rawAnalyticsBroadcastFallback().cachedValue
    }
    private val enableExperimentLogHealthStatus by lazy {
        debugParameters.enableExperimentLogHealthStatus().cachedValue
    }
    private val forceFilterDuplicatedEvent by lazy {
        featureParameters.forceFilterDuplicatedEvent().cachedValue
    }
    private val sendExampleFirebaseAnalyticsEvent by lazy {
        monitoringParameters.sendExampleFirebaseAnalyticsEvent().cachedValue
    }
    private val mirrorTrafficToFirebase by lazy {
        monitoringParameters.mirrorTrafficToFirebase().cachedValue
    }
    private val enableLocationMetaCache by lazy {
        featureParameters.enableLocationMetaCache().cachedValue
    }
    private val enableExperimentLogDebugStatus by lazy {
        debugParameters.enableExperimentLogDebugStatus().cachedValue
    }
    private val enableAppIdlingSignalSource by lazy {
        featureParameters.enableAppIdlingSignalSource().cachedValue
    }
    /**
     * Inverted monitoring switch: lifecycle monitoring stays on while the disable parameter is
     * false.
     */
    private val appLifecycleMonitoringEnabled by lazy {
        !monitoringParameters.disableAppLifecycleMonitoring().cachedValue
    }
    private val enableFieldValidator by lazy {
        // Unlike reporterEnabled, the kill-switch values here and in the next two fields are kept
        // exactly as read, with no inversion.
        killSwitchParameters.enableFieldValidator().cachedValue
    }
    private val disableUnifiedReporter by lazy {
        killSwitchParameters.disableUnifiedReporter().cachedValue
    }
    private val disableDiskPersistence by lazy {
        killSwitchParameters.disableDiskPersistence().cachedValue
    }
    /**
     * The string is parsed once, so every later prioritizedMessageTypes() call returns the same
     * parsed List instance.
     */
    private val prioritizedMessageTypes by lazy {
        XpParser.parseList(valueParameters.prioritizedMessageTypes().cachedValue)
    }
    /**
     * Parsed once into a Set, so callers checking membership cause no reparsing. The accepted
     * string format is whatever XpParser.parseSet handles.
     */
    private val msgIdentifierAllowList by lazy {
        XpParser.parseSet(debugParameters.msgIdentifierAllowList().cachedValue)
    }
    private val forceFilteringConfig by lazy {
        valueParameters.forceFilteringConfig().cachedValue
    }
    /**
     * Built through parseMessageSampleRates, which reads the messageSampleRateConfig parameter
     * itself rather than the messageSampleRateConfig field below. Both reflect the same parameter
     * but are evaluated separately.
     */
    private val messageSampleRates by lazy {
        parseMessageSampleRates()
    }
    /**
     * Parsed from the messagePriorityConfig parameter by parseMessagePriorities; no raw string
     * field is kept for that parameter.
     */
    private val messagePriorities by lazy {
        parseMessagePriorities()
    }
    /**
     * Unparsed form of the same parameter that messageSampleRates parses into a map.
     */
    private val messageSampleRateConfig by lazy {
        valueParameters.messageSampleRateConfig().cachedValue
    }
    /**
     * Divided by the debug factor like the other intervals but not clamped, so with a factor of 1
     * the configured value passes through unbounded.
     */
    private val idleFlushIntervalMs by lazy {
        valueParameters.idleFlushIntervalMs().cachedValue / executionIntervalDivisor
    }
    /**
     * Converted to Int before clamping into 100..3000: 50 becomes 100 and 5000 becomes 3000.
     * Because toInt runs first, a Long outside the Int range wraps before the clamp is applied.
     */
    private val maxMessagesPerBatch by lazy {
        valueParameters.maxMessagesPerBatch().cachedValue.toInt().coerceIn(100, 3000)
    }
    /**
     * The retry limits for all three tiers share the same 1..30 clamp, so a configured 0 becomes
     * 1.
     */
    private val primaryMaxRetries by lazy {
        valueParameters.primaryMaxRetries().cachedValue.toInt().coerceIn(1, 30)
    }
    private val secondaryMaxRetries by lazy {
        valueParameters.secondaryMaxRetries().cachedValue.toInt().coerceIn(1, 30)
    }
    private val tertiaryMaxRetries by lazy {
        valueParameters.tertiaryMaxRetries().cachedValue.toInt().coerceIn(1, 30)
    }
    /**
     * Only an upper bound of 150 is applied; values at or below it, including zero or negatives,
     * pass through unchanged.
     */
    private val maxConcurrentRequests by lazy {
        valueParameters.maxConcurrentRequests().cachedValue.toInt().coerceAtMost(150)
    }
    private val applyReservedThreadPool by lazy {
        featureParameters.applyReservedThreadPool().cachedValue
    }
    private val monitoringReporterScheduler by lazy {
        debugParameters.monitoringReporterScheduler().cachedValue
    }
    private val applyDedicatedDiskScheduler by lazy {
        featureParameters.applyDedicatedDiskScheduler().cachedValue
    }
    private val applyDedicatedNetworkScheduler by lazy {
        featureParameters.applyDedicatedNetworkScheduler().cachedValue
    }
    private val applyDedicatedAnalyticsScheduler by lazy {
        featureParameters.applyDedicatedAnalyticsScheduler().cachedValue
    }
    /**
     * Inverted: scheduler monitoring runs unless disableSchedulerMonitoring is true.
     */
    private val schedulerMonitoringEnabled by lazy {
        !featureParameters.disableSchedulerMonitoring().cachedValue
    }
    /**
     * No clamp is applied here or on the queue capacities and cache sizes below; the parameter's
     * value is converted with toInt and used as is.
     */
    private val maxPendingTaskCount by lazy {
        valueParameters.maxPendingTaskCount().cachedValue.toInt()
    }
    private val ntpMinRequestIntervalMs by lazy {
        valueParameters.ntpMinRequestIntervalMs().cachedValue / executionIntervalDivisor
    }
    /**
     * Scales the ratio by 100 and truncates through toInt, so 0.5 yields 50 and a fractional ratio
     * such as 0.257 yields 25; the result never rounds up.
     */
    private val grpcTrafficPercentage by lazy {
        (valueParameters.grpcTrafficRatio().cachedValue * 100).toInt()
    }
    private val maxDiskCacheSizeBytes by lazy {
        valueParameters.maxDiskCacheSizeBytes().cachedValue
    }
    private val ntpServerConfiguration by lazy {
        valueParameters.ntpServerConfiguration().cachedValue
    }
    private val shadowTagSource by lazy {
        valueParameters.shadowTagSource().cachedValue
    }
    private val thirdPartyMirrorTag by lazy {
        valueParameters.thirdPartyMirrorTag().cachedValue
    }
    private val maxReporterInitRetries by lazy {
        valueParameters.maxReporterInitRetries().cachedValue.toInt()
    }
    private val primaryQueueCapacity by lazy {
        valueParameters.primaryQueueCapacity().cachedValue.toInt()
    }
    private val secondaryQueueCapacity by lazy {
        valueParameters.secondaryQueueCapacity().cachedValue.toInt()
    }
    private val tertiaryQueueCapacity by lazy {
        valueParameters.tertiaryQueueCapacity().cachedValue.toInt()
    }
    private val syveRaQueueCapacity by lazy {
        valueParameters.syveRaQueueCapacity().cachedValue.toInt()
    }
    /**
     * Unlike the Ms interval fields above, this audit interval is not divided by the debug factor,
     * and neither are ntpMaxAccumulatedTimeInMs and ntpMaxSingleRequestTimeInMs.
     */
    private val topMessageIdentifierAuditIntervalMs by lazy {
        valueParameters.topMessageIdentifierAuditIntervalMs().cachedValue
    }
    private val topMessageIdentifierCount by lazy {
        valueParameters.topMessageIdentifierCount().cachedValue.toInt()
    }
    private val topMessageIdentifierMinOccurrences by lazy {
        valueParameters.topMessageIdentifierMinOccurrences().cachedValue.toInt()
    }
    private val maxReporterInitWindowInSeconds by lazy {
        valueParameters.maxReporterInitWindowInSeconds().cachedValue
    }
    private val ntpMaxAccumulatedTimeInMs by lazy {
        valueParameters.ntpMaxAccumulatedTimeInMs().cachedValue
    }
    private val ntpMaxSingleRequestTimeInMs by lazy {
        valueParameters.ntpMaxSingleRequestTimeInMs().cachedValue
    }
    private val monitorHttpPayload by lazy {
        monitoringParameters.monitorHttpPayload().cachedValue
    }
    private val enableReporterOverSizeMessageMonitoring by lazy {
        monitoringParameters.enableReporterOverSizeMessageMonitoring().cachedValue
    }
    private val sendNetworkStatusPulse by lazy {
        monitoringParameters.sendNetworkStatusPulse().cachedValue
    }
    private val refineReporterUnbindingTiming by lazy {
        featureParameters.refineReporterUnbindingTiming().cachedValue
    }
    private val refineReporterInitTiming by lazy {
        featureParameters.refineReporterInitTiming().cachedValue
    }
    private val enableDeliveredMessageUuidTracker by lazy {
        debugParameters.enableDeliveredMessageUuidTracker().cachedValue
    }
    private val sendDiskStatusPulse by lazy {
        monitoringParameters.sendDiskStatusPulse().cachedValue
    }
    private val maxNetworkPayloadBytes by lazy {
        // Capped at 2097152 with no lower bound, so 3000000 becomes 2097152. The value is exposed
        // through maxNetworkPayloadBytes() wrapped in a further Lazy.
        valueParameters.maxNetworkPayloadBytes().cachedValue.coerceAtMost(2097152L)
    }
    /**
     * Clamped into 1..2000 after the Int conversion, so a request always allows at least one
     * message.
     */
    private val maxMessagesPerRequest by lazy {
        valueParameters.maxMessagesPerRequest().cachedValue.toInt().coerceIn(1, 2000)
    }
    /**
     * maxPayloadPerRequest and maxPrimaryDtoPayloadCap pass through unclamped, unlike
     * maxNetworkPayloadBytes.
     */
    private val maxPayloadPerRequest by lazy {
        valueParameters.maxPayloadPerRequest().cachedValue
    }
    private val maxPrimaryDtoPayloadCap by lazy {
        valueParameters.maxPrimaryDtoPayloadCap().cachedValue
    }
    private val maxMessageSize by lazy {
        valueParameters.maxMessageSize().cachedValue.toInt()
    }
    /**
     * The !! throws on a null parameter. Otherwise the value is raised to at least 2 with no upper
     * limit, so 1 becomes 2 and 500 stays 500.
     */
    private val minSecondaryBatchSize by lazy {
        valueParameters.minSecondaryBatchSize().cachedValue!!.coerceAtLeast(2L).toInt()
    }
    /**
     * Same shape as minSecondaryBatchSize but with a floor of 1, so 0 becomes 1.
     */
    private val minPrimaryBatchSize by lazy {
        valueParameters.minPrimaryBatchSize().cachedValue!!.coerceAtLeast(1L).toInt()
    }
    /**
     * Floor of 3 retry attempts: configured values of 0, 1 or 2 all become 3.
     */
    private val minRetryAttempts by lazy {
        valueParameters.minRetryAttempts().cachedValue!!.coerceAtLeast(3L).toInt()
    }
    private val deliveredUuidCacheSize by lazy {
        valueParameters.deliveredUuidCacheSize().cachedValue.toInt()
    }
    private val messageUuidCacheSize by lazy {
        valueParameters.messageUuidCacheSize().cachedValue.toInt()
    }
    private val groupUuidCacheSize by lazy {
        valueParameters.groupUuidCacheSize().cachedValue.toInt()
    }
    private val attachDebugMetaData by lazy {
        debugParameters.attachDebugMetaData().cachedValue
    }
    private val enableDebugLogger by lazy {
        debugParameters.enableDebugLogger().cachedValue
    }
    private val enforceMsgIdentifierAllowList by lazy {
        debugParameters.enforceMsgIdentifierAllowList().cachedValue
    }
    private val enforceMsgIdentifierBlockList by lazy {
        debugParameters.enforceMsgIdentifierBlockList().cachedValue
    }
    private val applyIntegrationTestConfig by lazy {
        debugParameters.applyIntegrationTestConfig().cachedValue
    }
    private val applyPerformanceTestConfig by lazy {
        debugParameters.applyPerformanceTestConfig().cachedValue
    }
    private val debugAdjustExecutionInterval by lazy {
        debugParameters.debugAdjustExecutionInterval().cachedValue
    }
    /**
     * Clamped into 1..50, which keeps every divided interval from dividing by zero: 0 becomes 1
     * and 100 becomes 50. It is used as a divisor only when debugAdjustExecutionInterval is true.
     */
    private val debugExecutionIntervalFactor by lazy {
        debugParameters.debugExecutionIntervalFactor().cachedValue.coerceIn(1L, 50L)
    }
    private val enableLoggingAnalyticsData by lazy {
        debugParameters.enableLoggingAnalyticsData().cachedValue
    }
    /**
     * True only when the feature flag is on and neither the lifecycle tracker nor the
     * analytics-data logging debug flag is on. For example, feature true, tracker false and
     * logging true gives false, while feature true with both debug flags false gives true. Because
     * this field is lazy, the combination is fixed at first read even though isDebugLoggingActive
     * itself reads the parameters afresh.
     */
    private val analyticsDataLoggerEnabled by lazy {
        featureParameters.enableAnalyticsDataLogger().cachedValue && !isDebugLoggingActive()
    }
    private val monitoringReporterWorker by lazy {
        debugParameters.monitoringReporterWorker().cachedValue
    }
    private val enforceReporterWorkerCancellation by lazy {
        workerParameters.enforceReporterWorkerCancellation().cachedValue
    }
    private val sendWorkReporterOnConclusion by lazy {
        workerParameters.sendWorkReporterOnConclusion().cachedValue
    }
    private val applyMessageSoftRemoval by lazy {
        featureParameters.applyMessageSoftRemoval().cachedValue
    }
    private val sendExcessiveMsgStatsToFirebase by lazy {
        featureParameters.sendExcessiveMsgStatsToFirebase().cachedValue
    }
    /**
     * Inverted: excessive message stats stay enabled unless disableExcessiveMsgStats is true.
     */
    private val excessiveMsgStatsEnabled by lazy {
        !featureParameters.disableExcessiveMsgStats().cachedValue
    }
    private val requiresBatteryHigh by lazy {
        workerParameters.requiresBatteryHigh().cachedValue
    }
    private val ntpMinSampleCount by lazy {
        valueParameters.ntpMinSampleCount().cachedValue.toInt()
    }
    private val ntpMaxSampleCount by lazy {
        valueParameters.ntpMaxSampleCount().cachedValue.toInt()
    }
    private val ntpMaxRetryCount by lazy {
        valueParameters.ntpMaxRetryCount().cachedValue.toInt()
    }
    /**
     * Clamped into 1..15 and, unlike the other NTP counts, kept as a Long.
     */
    private val ntpSampleCount by lazy {
        valueParameters.ntpSampleCount().cachedValue.coerceIn(1L, 15L)
    }
    private val debugMessageSampleSize by lazy {
        debugParameters.debugMessageSampleSize().cachedValue.toInt()
    }
    /**
     * Clamped before dividing, so the divided result can fall below the clamp floor. With a factor
     * of 4, 2000 is first raised to 3000 and then becomes 750.
     */
    private val pollingIntervalMs by lazy {
        valueParameters.pollingIntervalMs().cachedValue.coerceIn(3000L, 60000L) / executionIntervalDivisor
    }
    private val primaryFlushIntervalMs by lazy {
        valueParameters.primaryFlushIntervalMs().cachedValue.coerceIn(5000L, 60000L) / executionIntervalDivisor
    }
    private val secondaryFlushIntervalMs by lazy {
        valueParameters.secondaryFlushIntervalMs().cachedValue.coerceIn(1000L, 60000L) / executionIntervalDivisor
    }
    private val ntpRequestTimeoutMs by lazy {
        valueParameters.ntpRequestTimeoutMs().cachedValue.coerceIn(1000L, 60000L) / executionIntervalDivisor
    }
    private val ntpRetryDelayMs by lazy {
        valueParameters.ntpRetryDelayMs().cachedValue.coerceIn(100L, 60000L) / executionIntervalDivisor
    }
    private val ntpSyncIntervalMs by lazy {
        valueParameters.ntpSyncIntervalMs().cachedValue.coerceIn(1000L, 60000L) / executionIntervalDivisor
    }
    /**
     * Clamped into 10000..60000 but not divided by the debug factor, so this expiry keeps its
     * configured scale even when the other NTP intervals are shortened.
     */
    private val ntpCacheExpirationMs by lazy {
        valueParameters.ntpCacheExpirationMs().cachedValue.coerceIn(10000L, 60000L)
    }
    /**
     * The !! throws if the parameter is null; the value is then clamped into 100..60000 before the
     * divide.
     */
    private val ntpBackoffDelayMs by lazy {
        valueParameters.ntpBackoffDelayMs().cachedValue!!.coerceIn(100L, 60000L) / executionIntervalDivisor
    }
    private val maxPendingWorkCount by lazy {
        valueParameters.maxPendingWorkCount().cachedValue.toInt()
    }
    private val syveRaFlushIntervalMs by lazy {
        valueParameters.syveRaFlushIntervalMs().cachedValue.coerceIn(5000L, 60000L) / executionIntervalDivisor
    }
    private val tertiaryFlushIntervalMs by lazy {
        valueParameters.tertiaryFlushIntervalMs().cachedValue.coerceIn(1000L, 60000L) / executionIntervalDivisor
    }
    /**
     * Both worker delays are clamped into 5000..120000 before the divide; at the top factor of 50,
     * 120000 becomes 2400.
     */
    private val workerInitialDelayMs by lazy {
        valueParameters.workerInitialDelayMs().cachedValue!!.coerceIn(5000L, 120000L) / executionIntervalDivisor
    }
    private val workerBackoffDelayMs by lazy {
        valueParameters.workerBackoffDelayMs().cachedValue!!.coerceIn(5000L, 120000L) / executionIntervalDivisor
    }
    private val enableDebugMessageLifecycleEventTracker by lazy {
        debugParameters.enableDebugMessageLifecycleEventTracker().cachedValue
    }
    private val monitorHttpResult by lazy {
        monitoringParameters.monitorHttpResult().cachedValue
    }
    private val enableUFlurryDebugMode by lazy {
        debugParameters.enableUFlurryDebugMode().cachedValue
    }
    private val enableGrpcPolling by lazy {
        featureParameters.enableGrpcPolling().cachedValue
    }
    private val enableDedicatedSyveRaPolling by lazy {
        featureParameters.enableDedicatedSyveRaPolling().cachedValue
    }
    private val onlyApplyBb8AsSyveRa by lazy {
        featureParameters.onlyApplyBb8AsSyveRa().cachedValue
    }
    private val enableDiskDebugMode by lazy {
        debugParameters.enableDiskDebugMode().cachedValue
    }
    private val refineReporterBindingTiming by lazy {
        featureParameters.refineReporterBindingTiming().cachedValue
    }
    /**
     * The strategy string is turned into a ReporterStrategy once, and every reporterStrategy()
     * call returns that same result.
     */
    private val reporterStrategy by lazy {
        XpParser.parseStrategy(valueParameters.reporterStrategyConfig().cachedValue)
    }
    /**
     * Inverted: compression is on unless disableGrpcPayloadCompression is true.
     */
    private val grpcPayloadCompressionEnabled by lazy {
        !featureParameters.disableGrpcPayloadCompression().cachedValue
    }
    private val auditGrpcPublishedBean by lazy {
        featureParameters.auditGrpcPublishedBean().cachedValue
    }
    private val attachUserInteractionData by lazy {
        featureParameters.attachUserInteractionData().cachedValue
    }
    private val configuredDataConsumerSource by lazy {
        valueParameters.configuredDataConsumerSource().cachedValue
    }
    private val auditFlurryV1VsV2 by lazy {
        featureParameters.auditFlurryV1VsV2().cachedValue
    }
    private val enableGrpcDebugMode by lazy {
        debugParameters.enableGrpcDebugMode().cachedValue
    }
    private val monitoringOutboundMetaData by lazy {
        featureParameters.monitoringOutboundMetaData().cachedValue
    }
    private val sendGrpcPerfMetrics by lazy {
        featureParameters.sendGrpcPerfMetrics().cachedValue
    }
    private val sendFlipFlopAnalyticsEvent by lazy {
        debugParameters.sendFlipFlopAnalyticsEvent().cachedValue
    }
    private val enableGrpcStreaming by lazy {
        featureParameters.enableGrpcStreaming().cachedValue
    }

    /**
     * A getter with no backing field, so it calls executionIntervalFactor() on each access. Its
     * inputs are lazy, so every interval field sees the same divisor. The interval fields must
     * stay lazy: as eager initializers they would run in declaration order and touch delegates
     * declared further down before those delegates are assigned.
     */
    private val executionIntervalDivisor: Long
        get() = executionIntervalFactor()

    /**
     * The only reader of debugAdjustExecutionInterval; executionIntervalFactor uses it to choose
     * the divisor.
     */
    private val isDebugAdjustExecutionInterval: Boolean
        get() = debugAdjustExecutionInterval

    /**
     * Reads the parameter directly instead of going through the messageSampleRateConfig field. It
     * is called once, from the messageSampleRates lazy.
     */
    private fun parseMessageSampleRates(): Map<String, Int> =
        XpParser.parseIntMap(valueParameters.messageSampleRateConfig().cachedValue)

    /**
     * Called once, from the messagePriorities lazy; the rules for the map's keys and values come
     * from XpParser.parseIntMap.
     */
    private fun parseMessagePriorities(): Map<String, Int> =
        XpParser.parseIntMap(valueParameters.messagePriorityConfig().cachedValue)

    // Read directly on every call, not cached.
    private fun isDebugLoggingActive(): Boolean =
        debugParameters.enableDebugMessageLifecycleEventTracker().cachedValue ||
            debugParameters.enableLoggingAnalyticsData().cachedValue

    /**
     * Each override returns its lazy field. The first call of a method performs that field's
     * parameter read and any clamp or parse; later calls return the stored result.
     */
    override fun monitoringMemoryCappedEvent(): Boolean = monitoringMemoryCappedEvent

    override fun forceSkipDeviceInspectionEvent(): Boolean = forceSkipDeviceInspectionEvent

    override fun forceTriggerGrpcValidationError(): Boolean = forceTriggerGrpcValidationError

    override fun reporterMetaDataCollectionEnabled(): Boolean = reporterMetaDataCollectionEnabled

    override fun xpSeedBackgroundDiskSupported(): Boolean = xpSeedBackgroundDiskSupported

    override fun enablePrimaryQueueFlushCappedReason(): Boolean = enablePrimaryQueueFlushCappedReason

    override fun migrateLocationMetaProvider(): Boolean = migrateLocationMetaProvider

    override fun ntpMinRequestIntervalMs(): Long = ntpMinRequestIntervalMs

    override fun enableNtpTimeAppWorker(): Boolean = enableNtpTimeAppWorker

    override fun enableNtpTimeAndroidxWorker(): Boolean = enableNtpTimeAndroidxWorker

    override fun enableMessageSyncByAndroidxWorker(): Boolean = enableMessageSyncByAndroidxWorker

    /**
     * Returns seconds clamped into 1..30. Unlike the Ms intervals, this value is not divided by
     * the debug factor.
     */
    override fun reporterIntervalSeconds(): Long = reporterIntervalSeconds

    override fun batteryStatusPulseIntervalMs(): Long = batteryStatusPulseIntervalMs

    override fun networkStatusPulseIntervalMs(): Long = networkStatusPulseIntervalMs

    override fun memoryStatusPulseIntervalMs(): Long = memoryStatusPulseIntervalMs

    override fun migrateDeviceMetaSource(): Boolean = migrateDeviceMetaSource

    override fun migrateMessageIdentifierExtractor(): Boolean = migrateMessageIdentifierExtractor

    override fun forceFilterExcessiveEvent(): Boolean = forceFilterExcessiveEvent

    override fun switchRawAnalyticsBroadcastThread(): Boolean = switchRawAnalyticsBroadcastThread

    override fun enableExperimentLogHealthStatus(): Boolean = enableExperimentLogHealthStatus

    override fun enableMetaDataFieldLevelMonitoring(): Boolean = enableMetaDataFieldLevelMonitoring

    override fun enhanceMessageMetaTracing(): Boolean = enhanceMessageMetaTracing

    /**
     * Already truncated to a whole percent when the field was first read.
     */
    override fun grpcTrafficPercentage(): Int = grpcTrafficPercentage

    override fun ntpServerConfiguration(): String = ntpServerConfiguration

    override fun shadowTagSource(): String = shadowTagSource

    override fun thirdPartyMirrorTag(): String = thirdPartyMirrorTag

    override fun primaryQueueCapacity(): Int = primaryQueueCapacity

    override fun secondaryQueueCapacity(): Int = secondaryQueueCapacity

    override fun tertiaryQueueCapacity(): Int = tertiaryQueueCapacity

    override fun syveRaQueueCapacity(): Int = syveRaQueueCapacity

    override fun topMessageIdentifierAuditIntervalMs(): Long = topMessageIdentifierAuditIntervalMs

    override fun topMessageIdentifierCount(): Int = topMessageIdentifierCount

    override fun topMessageIdentifierMinOccurrences(): Int = topMessageIdentifierMinOccurrences

    override fun maxReporterInitWindowInSeconds(): Long = maxReporterInitWindowInSeconds

    override fun maxReporterInitRetries(): Int = maxReporterInitRetries

    override fun ntpMaxAccumulatedTimeInMs(): Long = ntpMaxAccumulatedTimeInMs

    override fun ntpMaxSingleRequestTimeInMs(): Long = ntpMaxSingleRequestTimeInMs

    override fun monitorHttpPayload(): Boolean = monitorHttpPayload

    override fun enableReporterOverSizeMessageMonitoring(): Boolean = enableReporterOverSizeMessageMonitoring

    override fun sendDiskStatusPulse(): Boolean = sendDiskStatusPulse

    /**
     * Returns a new Lazy on every call. Reading its value triggers the maxNetworkPayloadBytes
     * field, which is computed only once, so all returned Lazy objects agree.
     */
    override fun maxNetworkPayloadBytes(): Lazy<Long> = lazy { maxNetworkPayloadBytes }

    override fun maxMessagesPerRequest(): Int = maxMessagesPerRequest

    override fun maxPayloadPerRequest(): Long = maxPayloadPerRequest

    override fun maxPrimaryDtoPayloadCap(): Long = maxPrimaryDtoPayloadCap

    override fun maxMessageSize(): Int = maxMessageSize

    override fun minSecondaryBatchSize(): Int = minSecondaryBatchSize

    override fun minPrimaryBatchSize(): Int = minPrimaryBatchSize

    override fun minRetryAttempts(): Int = minRetryAttempts

    override fun deliveredUuidCacheSize(): Int = deliveredUuidCacheSize

    override fun groupUuidCacheSize(): Int = groupUuidCacheSize

    override fun attachDebugMetaData(): Boolean = attachDebugMetaData

    override fun enableDeliveredMessageUuidTracker(): Boolean = enableDeliveredMessageUuidTracker

    override fun enableDebugLogger(): Boolean = enableDebugLogger

    override fun enforceMsgIdentifierAllowList(): Boolean = enforceMsgIdentifierAllowList

    override fun applyIntegrationTestConfig(): Boolean = applyIntegrationTestConfig

    override fun enableLoggingAnalyticsData(): Boolean = enableLoggingAnalyticsData

    /**
     * Returns the combined value fixed at first read, not the raw enableAnalyticsDataLogger flag.
     */
    override fun analyticsDataLoggerEnabled(): Boolean = analyticsDataLoggerEnabled

    override fun enableDebugMessageLifecycleEventTracker(): Boolean = enableDebugMessageLifecycleEventTracker

    override fun monitorHttpResult(): Boolean = monitorHttpResult

    override fun enableUFlurryDebugMode(): Boolean = enableUFlurryDebugMode

    override fun enableGrpcPolling(): Boolean = enableGrpcPolling

    override fun refineReporterBindingTiming(): Boolean = refineReporterBindingTiming

    override fun upgradeUnifiedReporter(): Boolean = upgradeUnifiedReporter

    override fun trackingDeliveredGroupUuid(): Boolean = trackingDeliveredGroupUuid

    override fun excludeDuplicatedGroupUuid(): Boolean = excludeDuplicatedGroupUuid

    override fun monitoringTopMessageIdentifier(): Boolean = monitoringTopMessageIdentifier

    /**
     * Enabled form of disableTopMessageIdentifierFilter, so the two hold opposite values.
     */
    override fun topMessageIdentifierFilterEnabled(): Boolean = topMessageIdentifierFilterEnabled

    override fun devAttachMinimumMetadata(): Boolean = devAttachMinimumMetadata

    override fun cacheLatestAnalyticsTapEvent(): Boolean = cacheLatestAnalyticsTapEvent

    override fun reporterStrategy(): ReporterStrategy = reporterStrategy

    override fun sendGrpcPerfMetrics(): Boolean = sendGrpcPerfMetrics

    override fun grpcPayloadCompressionEnabled(): Boolean = grpcPayloadCompressionEnabled

    override fun auditGrpcPublishedBean(): Boolean = auditGrpcPublishedBean

    override fun attachUserInteractionData(): Boolean = attachUserInteractionData

    override fun configuredDataConsumerSource(): String = configuredDataConsumerSource

    override fun auditFlurryV1VsV2(): Boolean = auditFlurryV1VsV2

    override fun monitoringOutboundMetaData(): Boolean = monitoringOutboundMetaData

    override fun sendFlipFlopAnalyticsEvent(): Boolean = sendFlipFlopAnalyticsEvent

    override fun enforceReporterWorkerCancellation(): Boolean = enforceReporterWorkerCancellation

    override fun sendWorkReporterOnConclusion(): Boolean = sendWorkReporterOnConclusion

    override fun applyMessageSoftRemoval(): Boolean = applyMessageSoftRemoval

    override fun sendExcessiveMsgStatsToFirebase(): Boolean = sendExcessiveMsgStatsToFirebase

    override fun excessiveMsgStatsEnabled(): Boolean = excessiveMsgStatsEnabled

    override fun requiresBatteryHigh(): Boolean = requiresBatteryHigh

    override fun ntpMinSampleCount(): Int = ntpMinSampleCount

    override fun diskStatusPulseIntervalMs(): Long = diskStatusPulseIntervalMs

    override fun ntpMaxSampleCount(): Int = ntpMaxSampleCount

    override fun ntpMaxRetryCount(): Int = ntpMaxRetryCount

    /**
     * Returned as a Long within 1..15, unlike ntpMinSampleCount and ntpMaxSampleCount, which are
     * unclamped Ints.
     */
    override fun ntpSampleCount(): Long = ntpSampleCount

    override fun ntpRequestTimeoutMs(): Long = ntpRequestTimeoutMs

    override fun ntpSyncIntervalMs(): Long = ntpSyncIntervalMs

    /**
     * Not scaled by the debug factor; the result always lies within 10000..60000.
     */
    override fun ntpCacheExpirationMs(): Long = ntpCacheExpirationMs

    override fun ntpRetryDelayMs(): Long = ntpRetryDelayMs

    override fun ntpBackoffDelayMs(): Long = ntpBackoffDelayMs

    override fun maxPendingWorkCount(): Int = maxPendingWorkCount

    override fun applyReservedThreadPool(): Boolean = applyReservedThreadPool

    override fun monitoringReporterScheduler(): Boolean = monitoringReporterScheduler

    override fun applyDedicatedDiskScheduler(): Boolean = applyDedicatedDiskScheduler

    /**
     * Kill-switch values are returned as read from killSwitchParameters, with no inversion.
     */
    override fun enableFieldValidator(): Boolean = enableFieldValidator

    override fun disableUnifiedReporter(): Boolean = disableUnifiedReporter

    override fun disableDiskPersistence(): Boolean = disableDiskPersistence

    override fun sendExampleFirebaseAnalyticsEvent(): Boolean = sendExampleFirebaseAnalyticsEvent

    /**
     * Requires both flags to be true. If sendExampleFirebaseAnalyticsEvent is false, the result is
     * false whatever mirrorTrafficToFirebase holds. The stored mirror flag is never returned on
     * its own.
     */
    override fun mirrorTrafficToFirebase(): Boolean =
        sendExampleFirebaseAnalyticsEvent && mirrorTrafficToFirebase

    override fun enableAppIdlingSignalSource(): Boolean = enableAppIdlingSignalSource

    override fun appLifecycleMonitoringEnabled(): Boolean = appLifecycleMonitoringEnabled

    override fun idleFlushIntervalMs(): Long = idleFlushIntervalMs

    /**
     * All three tier limits are clamped into 1..30.
     */
    override fun primaryMaxRetries(): Int = primaryMaxRetries

    override fun secondaryMaxRetries(): Int = secondaryMaxRetries

    override fun tertiaryMaxRetries(): Int = tertiaryMaxRetries

    /**
     * At most 150; values below that pass through unchanged.
     */
    override fun maxConcurrentRequests(): Int = maxConcurrentRequests

    override fun maxMessagesPerBatch(): Int = maxMessagesPerBatch

    override fun prioritizedMessageTypes(): List<String> = prioritizedMessageTypes

    override fun msgIdentifierAllowList(): Set<String> = msgIdentifierAllowList

    override fun forceFilteringConfig(): String = forceFilteringConfig

    override fun messageSampleRates(): Map<String, Int> = messageSampleRates

    override fun messagePriorities(): Map<String, Int> = messagePriorities

    /**
     * Lies in 3000..60000 before the divide, and is smaller after it when the debug factor is
     * above 1.
     */
    override fun pollingIntervalMs(): Long = pollingIntervalMs

    override fun enableDedicatedSyveRaPolling(): Boolean = enableDedicatedSyveRaPolling

    override fun onlyApplyBb8AsSyveRa(): Boolean = onlyApplyBb8AsSyveRa

    /**
     * Like maxNetworkPayloadBytes(), each call wraps the field in a fresh Lazy, while the divided
     * interval itself is computed once. The same holds for the secondary, syveRa and tertiary
     * flush intervals below.
     */
    override fun primaryFlushIntervalMs(): Lazy<Long> = lazy { primaryFlushIntervalMs }

    override fun secondaryFlushIntervalMs(): Lazy<Long> = lazy { secondaryFlushIntervalMs }

    override fun syveRaFlushIntervalMs(): Lazy<Long> = lazy { syveRaFlushIntervalMs }

    override fun tertiaryFlushIntervalMs(): Lazy<Long> = lazy { tertiaryFlushIntervalMs }

    /**
     * Lies between 5000 and 120000 before division by the debug factor, so the returned value
     * falls between 100 and 120000.
     */
    override fun workerInitialDelayMs(): Long = workerInitialDelayMs

    override fun workerBackoffDelayMs(): Long = workerBackoffDelayMs

    // Divisor applied to interval values; only differs from 1 when the debug adjustment is on.
    override fun executionIntervalFactor(): Long {
        // When the adjustment is on, the clamped debugExecutionIntervalFactor is returned, so the
        // result always lies in 1..50. Every divided interval field uses this value through
        // executionIntervalDivisor.
        if (isDebugAdjustExecutionInterval) {
            return debugExecutionIntervalFactor
        }
        // A divisor of 1 leaves every interval at its clamped configured value.
        return 1L
    }
}
