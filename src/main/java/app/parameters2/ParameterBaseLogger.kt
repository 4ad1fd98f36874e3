/*
 * Reports, with sampling, when a parameter is read through the backup provider or with no provider
 * at all. Each instance draws one bucket at construction, so for a given parameter and rate an
 * instance reports either on every call or on none. Both reports are skipped while the
 * uber.runningInTests system property is set.
 */
package app.parameters2

import com.google.common.collect.ImmutableMap
import logging.Logger
import app.parameters.error.ParameterLogError

open class ParameterBaseLogger(private val parameterBaseLoggerConfig: ParameterLoggerConfig) {
    // Random bucket in [0, 100) compared against the configured sampling rate
    private val bucket = (Math.random() * 100).toLong()
    companion object

    open fun reportMissingPelveZo(namespace: String, name: String) {
        if (isRunningInTests()) return
        // The report goes out only when the bucket is below the rate: rate 100 lets every bucket 0
        // to 99 report, rate 25 only buckets 0 to 24, rate 0 none.
        if (bucket >= parameterBaseLoggerConfig.samplingRateFor(namespace, name)) return

        Logger.forCode(ParameterLogError.CACHED_PARAMS_IS_NULL)
            .report(
                ImmutableMap.of(
                    "namespace", namespace,
                    "parameter", name,
                ),
                "Parameter is accessed when CachedParameters is null"
            )
    }

    open fun reportBackupPelveZo(namespace: String, name: String) {
        if (isRunningInTests()) return
        if (bucket >= parameterBaseLoggerConfig.samplingRateFor(namespace, name)) return

        Logger.forCode(ParameterLogError.BACKUP_CACHED_PARAMS_PROVIDED)
            .report(
                ImmutableMap.of(
                    "namespace", namespace,
                    "parameter", name,
                ),
                "Parameter is accessed with backup cachedParameters "
            )
    }

    /**
     * Any value of the property counts; only its absence lets reports through.
     */
    fun isRunningInTests(): Boolean = System.getProperty("uber.runningInTests") != null
}
