/*
 * Declares the four boolean reporter flags and a factory that builds an implementation from a
 * parameter provider.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface ReporterParameters2 {

    fun fieldValidatorEnabled(): BoolParameter

    fun unifiedReporterDisabled(): BoolParameter

    fun diskPersistenceDisabled(): BoolParameter

    fun collectDeviceInspectionKillSwitch(): BoolParameter

    companion object {
        /**
         * Creation is delegated to TransientMessageFactory.create, not to
         * CachedReporterParameters.
         */
        fun create(cachedParameters: ParameterProvider): ReporterParameters2 {
            return TransientMessageFactory.create(cachedParameters)
        }
    }
}
