/*
 * Declares the reporter's tunable parameters, each read from a ParameterProvider. Most are boolean
 * flags; there are also two long values and one string value. The Factory companion is the entry
 * point and returns whatever PersistenceFactory.create builds from the given provider.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

interface ReporterParameters {
    val isDeliveredMessageUuidTrackerEnabled: BoolParameter
    val isAnalyticsPlaygroundEntrypointEnabled: BoolParameter
    val isMinimumMetadataAttached: BoolParameter
    val isRealSchedulerApplied: BoolParameter
    val isSimpleStoreApplied: BoolParameter
    val isAutoInitWrapperKillSwitchEnabled: BoolParameter

    val isGrpcValidationErrorForced: BoolParameter

    val isStatsOverlayEnabled: BoolParameter
    val isUflurryDebugModeEnabled: BoolParameter
    val isMessageWriteAuditEnabled: BoolParameter
    val isMessageHistoryTracingEnabled: BoolParameter
    /**
     * A numeric parameter among the flags; ReporterParametersImpl gives it a default of 204.
     */
    val networkResponseCode: LongParameter
    val isBackgroundDiskSeedSupported: BoolParameter
    val isForegroundDiskSeedSupported: BoolParameter
    val isFlipFlopAnalyticsEventSent: BoolParameter
    val isMonitoringReporterSchedulerEnabled: BoolParameter
    val isCherryPickAnalyticsDataEnabled: BoolParameter
    val isDebugMessageLifecycleEventTrackerEnabled: BoolParameter
    val isBb8AuditorEnabled: BoolParameter
    val isXpLogHealthStatusEnabled: BoolParameter
    val isDebugMetaDataAttached: BoolParameter
    val isDebugLoggerEnabled: BoolParameter
    val isIdentifierAllowListEnforced: BoolParameter
    val identifierAllowList: StringParameter
    val isDevModeEnabled: BoolParameter
    val isStackOverflowReproduced: BoolParameter
    val isIntegrationTestFlagsEnforced: BoolParameter
    val isExecutionIntervalAdjusted: BoolParameter
    /**
     * Declared next to isExecutionIntervalAdjusted; ReporterParametersImpl defaults it to 10.
     */
    val executionIntervalRatio: LongParameter
    val isAnalyticsDataLoggingEnabled: BoolParameter


    companion object Factory {
        /**
         * Does not construct ReporterParametersImpl itself. The implementation returned is
         * whichever one PersistenceFactory.create chooses for this provider.
         */
        fun createParameters(cachedParameters: ParameterProvider): ReporterParameters
        {
            return PersistenceFactory.create(cachedParameters)
        }
    }
}
