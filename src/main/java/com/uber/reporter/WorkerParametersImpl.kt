/*
 * Implements WorkerParameters2 with one BoolParameter per method. Each one is created anew on
 * every call from the stored provider, the "mobile_data_platform_mobile" namespace and a fixed
 * key.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class WorkerParametersImpl(private val cachedParameters: ParameterProvider) : WorkerParameters2 {

    override fun requiresBatteryHigh(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_requires_battery_high")
    }

    /**
     * This key includes "reporter_worker_cancellation" even though the method name does not
     * mention the reporter, so search for the key when tracing it.
     */
    override fun enforceWorkerCancellation(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_enforce_reporter_worker_cancellation")
    }

    override fun sendWorkReporterOnConclusion(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_send_work_reporter_on_conclusion")
    }

    /**
     * The two NTP keys differ only in their "app" or "androidx" part, so a swapped key would still
     * compile and would silently read the other flag.
     */
    override fun enableNtpTimeAppWorker(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_enable_ntp_time_app_worker")
    }

    override fun enableNtpTimeAndroidxWorker(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_enable_ntp_time_androidx_worker")
    }

    /**
     * As with the other keys, this literal is the only link to the configured flag, and renaming
     * the method leaves it unchanged.
     */
    override fun enableMessageSync(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_enable_message_sync")
    }
}
