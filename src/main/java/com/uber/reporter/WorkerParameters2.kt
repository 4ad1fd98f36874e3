/*
 * Declares boolean parameters for the reporter's workers. Its Factory obtains the implementation
 * from ReporterSchedulerFactory using a ParameterProvider.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface WorkerParameters2  {

    fun requiresBatteryHigh(): BoolParameter
    fun enforceWorkerCancellation(): BoolParameter
    fun sendWorkReporterOnConclusion(): BoolParameter
    fun enableNtpTimeAppWorker(): BoolParameter
    fun enableNtpTimeAndroidxWorker(): BoolParameter
    fun enableMessageSync(): BoolParameter

    companion object Factory {
        fun create(cachedParameters: ParameterProvider): WorkerParameters2 {
            // The implementation type comes entirely from ReporterSchedulerFactory.
            return ReporterSchedulerFactory.create(cachedParameters)
        }
    }
}
