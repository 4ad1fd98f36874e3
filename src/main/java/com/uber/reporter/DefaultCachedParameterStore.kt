/*
 * Implements `CachedParameterStore` by building a fresh `BoolParameter` on each call from the held
 * provider, a shared namespace string and a per-flag key. A null provider is passed straight to
 * `BoolParameter.create`.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class DefaultCachedParameterStore(private val parameters: ParameterProvider?) : CachedParameterStore {

    /**
     * The return type narrows the interface's nullable type to non-null.
     */
    override fun applyAppTypeEvaluationKillSwitch(): BoolParameter {
        return BoolParameter.create(parameters, "mobile_data_platform_mobile", "ur_apply_app_type_evaluation_kill_switch")
    }

    override fun grpcEnableDebugTracing(): BoolParameter {
        return BoolParameter.create(parameters, "mobile_data_platform_mobile", "ur_grpc_enable_debug_tracing")
    }

    override fun applyRelayAnalyticsReporter(): BoolParameter {
        return BoolParameter.create(parameters, "mobile_data_platform_mobile", "ur_apply_relay_analytics_reporter")
    }
}
