/*
 * Declares the reporter's boolean feature parameters as one interface in which each method yields
 * a BoolParameter. Its Factory builds an instance from a ParameterProvider by delegating to
 * ReporterQueueFactory.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface ReporterParameters4  {

    fun monitorHttpPayload(): BoolParameter
    fun enableSingleMessageMonitoring(): BoolParameter
    fun monitorHttpResult(): BoolParameter
    fun monitorMemoryCappedEvent(): BoolParameter
    fun forceDisableMessagePersistence(): BoolParameter
    fun sendExampleFirebaseAnalyticsEvent(): BoolParameter
    fun mirrorTrafficToFirebase(): BoolParameter
    fun enablePrimaryQueueFlushCappedReason(): BoolParameter
    fun sendDiskStatusPulse(): BoolParameter
    fun enableReporterHeartBeatMonitoring(): BoolParameter

    companion object Factory {
        /**
         * The concrete type returned is whatever ReporterQueueFactory.create builds, and nothing
         * is constructed here.
         */
        fun create(cachedParameters: ParameterProvider): ReporterParameters4 {
            return ReporterQueueFactory.create(cachedParameters)
        }
    }
}
