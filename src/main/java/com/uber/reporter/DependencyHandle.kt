/*
 * Declares one typed parameter handle per reporter setting, read as `LongParameter`,
 * `StringParameter` or `DoubleParameter`. A companion factory builds the implementation from a
 * `ParameterProvider`. The interface holds no logic: callers read a handle and resolve its value
 * themselves.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/**
 * Every member is a read-only property. Of the 65 handles, 55 are `LongParameter`, 9 are
 * `StringParameter` and one is `DoubleParameter`.
 */
interface DependencyHandle {

    /**
     * Names ending in Ms, Seconds or Hours mark the unit of the value, and the units differ
     * between members. A caller feeding one into a time API has to convert using the unit in the
     * name.
     */
    val grpcInitialPollingDelayMs: LongParameter

    val diskConsumerSignalCountdownMs: LongParameter

    val grpcPollingIntervalMs: LongParameter

    val syveRaPollingIntervalMs: LongParameter

    val perishableMessagePollingIntervalMs: LongParameter

    val tracingMsgPollingIntervalMs: LongParameter

    val syveRaPollingInitialDelayMs: LongParameter

    val pressureFlushThrottleIntervalMs: LongParameter

    val reservedThreadCount: LongParameter

    val reservedDiskThreadCount: LongParameter

    val reservedThreadDiskWriteCount: LongParameter

    val minimumMetaDataLength: LongParameter

    val inMemoryMessageThreshold: LongParameter

    val maxPrimaryDTOPayloadCap: LongParameter

    val defaultFlushPeriodMs: LongParameter

    val workerBindingCountdownMs: LongParameter

    val reporterIdlingTimeoutMs: LongParameter

    val reporterBindingSignalTimeout: LongParameter

    val relayAnalyticsBindingCountdownMs: LongParameter

    val memoryToDiskFlushIntervalMs: LongParameter

    val repeatIntervalHours: LongParameter

    val androidxReservedTime: LongParameter

    val flexIntervalHours: LongParameter

    val maxLingeringMessageGroupGranted: LongParameter

    val deviceMetaRefreshRate: LongParameter

    val heartbeatPollingIntervalMs: LongParameter

    val shadowTagSource: StringParameter

    val messageReviveThrottleMs: LongParameter

    val diskConsumerSignalThrottleMs: LongParameter

    val retryKickOffDelayMs: LongParameter

    val messagePruneDelayMs: LongParameter

    val retryMaxDelayMs: LongParameter

    val diskStatusMonitoringIntervalSeconds: LongParameter

    val internalRetryMaxTimes: LongParameter

    val maxFlushCapacity: LongParameter

    val maxDiskMessagePerQueue: LongParameter

    val maxPersistedDTOUploadCount: LongParameter

    val targetRestoringAvailableSeatRatio: LongParameter

    val minDuplicatedMsgGroupCount: LongParameter

    val topKDuplicatedMsgGroupCount: LongParameter

    val configuredDataConsumerSource: StringParameter

    val thirdPartyMirrorTag: StringParameter

    val topMsgIdentifierAuditIntervalMs: LongParameter

    val topMsgIdentifierTracker: LongParameter

    val topMsgIdentifierThreshold: LongParameter

    val grpcUploadStrategy: StringParameter

    val maxReporterInitWindowSeconds: LongParameter

    val ntpMaxRetryCount: LongParameter

    val ntpMaxAccumulatedTimeMs: LongParameter

    val maxPayloadPerRequest: LongParameter

    /**
     * The whole server list is a single string parameter, so any list structure lives inside that
     * one value.
     */
    val ntpServerList: StringParameter

    val criticalEvent: StringParameter

    val excessiveMessageIdentifier: StringParameter

    val queuePollingPriority: StringParameter

    /**
     * The only `DoubleParameter` in the interface. The dynamic variant just below is a string, so
     * the two are read and parsed separately.
     */
    val pressureFlushThreshold: DoubleParameter

    val pressureFlushDynamicThreshold: StringParameter

    val rawTargetWindowSizeBytes: LongParameter

    val maxSingleMessageData: LongParameter

    val queuePartitionMinimumSize: LongParameter

    val cacheLatestLorreRiaCount: LongParameter

    val queuePartitionDivisor: LongParameter

    val monitoringSingleMessageUploadingCap: LongParameter

    val messageUuidMaxTrackCount: LongParameter

    val groupUuidMaxTrackCount: LongParameter

    val ntpMaxSingleRequestTimeMs: LongParameter

    companion object {
        /**
         * Unlike `CachedParameterStore.create`, the result type is non-null, so callers need no
         * null check.
         */
        fun create(cachedParameters: ParameterProvider): DependencyHandle {
            return DependencyFactory.create(cachedParameters)
        }
    }
}
