package com.uber.parameters.models.utils

import app.parameters.error.ParameterLogError
import com.google.common.collect.ImmutableMap
import logging.Logger

/**
 * Reports parameter reads that could not reach a provider of cached parameters.
 */
object BaseParameterUtil {
    /**
     * Setting the system property to any value marks a test run.
     */
    fun isRunningInTests(): Boolean = System.getProperty("uber.runningInTests") != null

    fun logCachedParameterIsNull(namespace: String, name: String) {
        Logger.forCode(ParameterLogError.CACHED_PARAMS_IS_NULL)
            .report(
                ImmutableMap.of("namespace", namespace, "parameter", name),
                "Parameter is accessed when CachedParameters is null"
            )
    }

    fun logParameterAccessedBeforeCachedParameterIsCreated(namespace: String, name: String) {
        Logger.forCode(ParameterLogError.PARAMETER_V2_ACCESS_WHILE_CACHED_PARAMS_IS_NULL)
            .report(
                ImmutableMap.of("namespace", namespace, "parameter", name),
                "Parameter is accessed before CachedParameters is created"
            )
    }
}
