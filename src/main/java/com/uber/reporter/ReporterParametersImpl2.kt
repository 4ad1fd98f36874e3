/*
 * Implements ReporterParameters4 by building every BoolParameter from the stored provider under
 * the "mobile_data_platform_mobile" namespace, with a fixed "ur_"-prefixed key for each flag. Each
 * call invokes BoolParameter.create again and keeps no instance, so callers that want to reuse a
 * parameter must hold on to it themselves.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * The provider is the only field, and each method passes it to BoolParameter.create together with
 * a namespace and a key.
 */
class ReporterParametersImpl2(private val cachedParameters: ParameterProvider) : ReporterParameters4 {

    /**
     * The key strings are plain literals, so a misspelt key names a different parameter and the
     * compiler does not catch it.
     */
    override fun monitorHttpPayload(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_monitor_http_payload")
    }

    override fun enableSingleMessageMonitoring(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_enable_single_message_monitoring")
    }

    override fun monitorHttpResult(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_monitor_http_result")
    }

    /**
     * This key says "monitoring" where the method name says "monitor", so when tracing a flag,
     * search for the literal key and not for the method name.
     */
    override fun monitorMemoryCappedEvent(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_monitoring_memory_capped_event")
    }

    override fun forceDisableMessagePersistence(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_force_disable_message_persistence")
    }

    override fun sendExampleFirebaseAnalyticsEvent(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_send_example_firebase_analytics_event")
    }

    /**
     * This flag and sendExampleFirebaseAnalyticsEvent have separate keys, so each one is read
     * independently of the other.
     */
    override fun mirrorTrafficToFirebase(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_mirror_traffic_to_firebase")
    }

    override fun enablePrimaryQueueFlushCappedReason(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_enable_primary_queue_flush_capped_reason")
    }

    override fun sendDiskStatusPulse(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_send_disk_status_pulse")
    }

    /**
     * Keys in this class must stay in step with the ones defined for this namespace, because
     * renaming a method here leaves the key unchanged.
     */
    override fun enableReporterHeartBeatMonitoring(): BoolParameter {
        return BoolParameter.create(cachedParameters,
                                    "mobile_data_platform_mobile",
                                    "ur_enable_reporter_heart_beat_monitoring")
    }
}
