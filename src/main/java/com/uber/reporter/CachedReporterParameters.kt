/*
 * Exposes four reporter feature flags as boolean parameters read from the injected provider, all
 * under one namespace. Each method builds a new BoolParameter on every call from the provider, the
 * namespace in key and its own flag name, so callers get no shared instance from this class.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * Implementation of [ReporterParameters2] delegating to a [ParameterProvider].
 */
class CachedReporterParameters(
    private val cachedParameters: ParameterProvider
) : ReporterParameters2 {

    /**
     * Namespace passed as the second argument of BoolParameter.create by the first three methods;
     * collectDeviceInspectionKillSwitch passes the same text as a literal.
     */
    private val key = "mobile_data_platform_mobile"

    override fun fieldValidatorEnabled(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            key,
            "ur_enable_field_validator"
        )
    }

    override fun unifiedReporterDisabled(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            key,
            "ur_disable_unified_reporter"
        )
    }

    override fun diskPersistenceDisabled(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            key,
            "ur_disable_disk_persistence"
        )
    }

    /**
     * Unlike the other methods, this one writes the namespace out instead of reading key, so
     * changing key alone leaves this flag in the old namespace.
     */
    override fun collectDeviceInspectionKillSwitch(): BoolParameter {
        return BoolParameter.create(
            cachedParameters,
            "mobile_data_platform_mobile",
            "ur_enable_collecting_device_inspection_data_kill_switch",
        )
    }
}
