/*
 * Declares three boolean feature parameters behind an interface, and a companion factory that
 * delegates to `ReporterDepsFactory` and may return null.
 */
package com.uber.reporter

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

interface CachedParameterStore {

    fun applyAppTypeEvaluationKillSwitch(): BoolParameter?

    fun grpcEnableDebugTracing(): BoolParameter?

    fun applyRelayAnalyticsReporter(): BoolParameter?

    companion object {
        fun create(cachedParameters: ParameterProvider): CachedParameterStore? {
            return ReporterDepsFactory.create(cachedParameters)
        }
    }
}
