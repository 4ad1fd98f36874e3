/*
 * Declares a set of boolean reporter parameters and a factory that obtains an implementation from
 * a ParameterProvider. Callers get an instance through create and then query individual flags. The
 * interface holds no state and gives no defaults, so each value depends on the implementation that
 * ReporterStoreFactory returns.
 */
package com.uber.reporter

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

/**
 * Every member is a no-argument accessor returning a BoolParameter, so adding a flag here means
 * every implementing class, including whatever ReporterStoreFactory builds, must supply it.
 */
interface ReporterParameters3 {

    fun switchRawAnalyticsBroadcastThread(): BoolParameter
    fun refineFlipperAnalyticsMetaData(): BoolParameter
    fun applyMessageSoftDeletion(): BoolParameter
    fun sendExcessiveMsgStats(): BoolParameter
    fun enforceMessageLockKillSwitch(): BoolParameter
    fun enableAnalyticsEventsSendList(): BoolParameter
    fun messageEagerDeliveringKillSwitch(): BoolParameter
    fun bb8EnableAuditAppWorker(): BoolParameter
    fun migrateLocationMetaProvider(): BoolParameter
    fun upgradeUnifiedReporter(): BoolParameter
    fun trackingDeliveredGroupUuid(): BoolParameter
    fun excludeDuplicatedGroupUuid(): BoolParameter
    fun monitoringTopMessageIdentifier(): BoolParameter
    fun restoreMsgQueueOnColdLaunchKillSwitch(): BoolParameter
    fun cacheLatestAnalyticsTapEvent(): BoolParameter

    fun enableAppIdlingSignalSource(): BoolParameter
    fun enhanceMessageMetaTracing(): BoolParameter
    fun enableMetaDataFieldLevelMonitoring(): BoolParameter
    fun migrateDeviceMetaSource(): BoolParameter
    fun migrateMessageIdentifierExtractor(): BoolParameter
    fun forceFilterExcessiveEvent(): BoolParameter
    fun applyScopeFactoryCreator(): BoolParameter
    fun forceSkipDeviceInspectionEvent(): BoolParameter
    fun applyReservedThreadPool(): BoolParameter
    fun applyDedicatedDiskScheduler(): BoolParameter
    fun applyDedicatedDiskWriteScheduler(): BoolParameter
    fun trackTapPressureData(): BoolParameter
    fun internalRetryEnabledKillSwitch(): BoolParameter
    fun enableDedicatedSyveRaPolling(): BoolParameter
    fun onlyApplyBb8AsSyveRa(): BoolParameter
    fun refineReporterBindingTiming(): BoolParameter
    fun onboardStandardAnalyticsFeaturePilot(): BoolParameter
    fun onboardRecyclerViewScrollEvent(): BoolParameter
    fun forceSwitchPollerThread(): BoolParameter
    fun grpcEnablePolling(): BoolParameter
    fun grpcSendPerfMetrics(): BoolParameter
    fun grpcSendBackendErrorKillSwitch(): BoolParameter
    fun grpcAuditPublishedBean(): BoolParameter
    fun attachUserInteractionData(): BoolParameter
    fun monitoringOutboundMetaData(): BoolParameter
    fun auditFlurryV1VsV2(): BoolParameter

    companion object {

        /**
         * Delegates entirely to ReporterStoreFactory.create with the provider passed unchanged,
         * adding no caching or validation, so each call returns whatever that factory returns.
         */
        fun create(cachedParameters: ParameterProvider): ReporterParameters3 {
            return ReporterStoreFactory.create(cachedParameters)
        }
    }
}
