/*
 * Exposes the reporter's tunable settings as typed parameter objects, each built on demand from an
 * optional ParameterProvider. Every property is a custom getter that calls the create factory of
 * StringParameter, LongParameter or DoubleParameter. Each call passes the same store, one shared
 * namespace, a key for that property and a fallback default. Nothing is cached here, so each read
 * of a property builds a fresh parameter object. The only state is the store reference, so
 * properties can be read in any order.
 */
package com.uber.reporter

import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import app.parameters2.ParameterProvider

/**
 * Every property below overrides a member of DependencyHandle, so adding or renaming a setting
 * means changing that interface in step. The nullable store is forwarded unchanged to each create
 * call, so how an absent store is handled is left to the parameter factories.
 */
internal class ReporterParameterFactory(private val parameterStore: ParameterProvider?) : DependencyHandle {
    /**
     * A getter rather than an initialised val, so create runs again on every access instead of
     * once per instance.
     */
    override val shadowTagSource: StringParameter
        get() = StringParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_shadow_tag_source",
            ""
        )

    /**
     * The key string is the lookup handle in the store, so editing it detaches the property from
     * any value already configured under the old key.
     */
    override val configuredDataConsumerSource: StringParameter
        get() = StringParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_configured_data_consumer_source",
            ""
        )

    /**
     * One of only three string settings with a non-empty default, alongside ntpServerList and
     * criticalEvent; every other string setting defaults to an empty string.
     */
    override val thirdPartyMirrorTag: StringParameter
        get() = StringParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_third_party_mirror_tag",
            "ur_firebase"
        )

    /**
     * The 10000 ms default is five times the 2000 ms default of grpcPollingIntervalMs below.
     */
    override val grpcInitialPollingDelayMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_grpc_initial_polling_delay_ms",
            10000L
        )

    /**
     * The 7000 ms default matches memoryToDiskFlushIntervalMs, heartbeatPollingIntervalMs and
     * messagePruneDelayMs, so changing one default does not move the others.
     */
    override val diskConsumerSignalCountdownMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_disk_consumer_signal_countdown_in_ms",
            7000L
        )

    override val grpcPollingIntervalMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_grpc_polling_interval_ms",
            2000L
        )

    /**
     * This class does no parsing or validation of the strategy string; whatever the store holds is
     * handed back as a StringParameter.
     */
    override val grpcUploadStrategy: StringParameter
        get() = StringParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_grpc_upload_strategy",
            ""
        )

    /**
     * Property name and key differ: this reads "ur_tier_zero_polling_interval_in_ms", so a search
     * of the store by property name will not find it.
     */
    override val syveRaPollingIntervalMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_tier_zero_polling_interval_in_ms",
            2000L
        )

    /**
     * The 30000 ms default is fifteen times the 2000 ms gRPC polling default.
     */
    override val perishableMessagePollingIntervalMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_perishable_message_polling_interval_in_ms",
            30000L
        )

    /**
     * The 45000 ms default is one and a half times the perishable-message interval above.
     */
    override val tracingMsgPollingIntervalMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_tracing_msg_polling_interval_in_ms",
            45000L
        )

    /**
     * Pairs with syveRaPollingIntervalMs through the shared "tier_zero" key wording. The default
     * initial delay of 10000 ms is five times that interval's 2000 ms default.
     */
    override val syveRaPollingInitialDelayMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_tier_zero_polling_initial_delay_in_ms",
            10000L
        )

    /**
     * The default packs five host names into one string separated by '|', so an override should
     * keep the same single-string, pipe-separated form.
     */
    override val ntpServerList: StringParameter
        get() = StringParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_ntp_server_list",
            "pool.ntp.org|time.google.com|us.pool.ntp.org|time.apple.com|1.us.pool.ntp.org"
        )

    /**
     * The default is a fixed literal passed through as given; this class attaches no meaning to
     * it.
     */
    override val criticalEvent: StringParameter
        get() = StringParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_critical_event",
            "8f24091e-655d"
        )

    /**
     * Same create call shape as the others, with key and default written on one line.
     */
    override val excessiveMessageIdentifier: StringParameter
        get() = StringParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_excessive_message_identifier", ""
        )

    override val queuePollingPriority: StringParameter
        get() = StringParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_queue_polling_priority", ""
        )

    /**
     * The only DoubleParameter in the class. Its 0.9 default is a non-whole value, unlike every
     * Long setting here.
     */
    override val pressureFlushThreshold: DoubleParameter
        get() = DoubleParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_pressure_flush_threshold", 0.9
        )

    /**
     * A string setting beside the numeric pressureFlushThreshold. It defaults to an empty string
     * and is not parsed here.
     */
    override val pressureFlushDynamicThreshold: StringParameter
        get() = StringParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_pressure_flush_dynamic_threshold", ""
        )

    /**
     * The 5000 ms default is shared with defaultFlushPeriodMs, workerBindingCountdownMs and
     * messageReviveThrottleMs.
     */
    override val pressureFlushThrottleIntervalMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_pressure_flush_throttle_interval_ms",
            5000L
        )

    /**
     * Thread counts are modelled as LongParameter like the durations. The defaults across the
     * three thread settings are 4, 1 and 1.
     */
    override val reservedThreadCount: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_reserved_thread_count",
            4L
        )

    override val reservedDiskThreadCount: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_reserved_disk_thread_count",
            1L
        )

    /**
     * The key wording "thread_disk_write" differs from reservedDiskThreadCount's "disk_thread", so
     * the two are separate store entries.
     */
    override val reservedThreadDiskWriteCount: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_reserved_thread_disk_write_count",
            1L
        )

    /**
     * Defaults to 1024.
     */
    override val minimumMetaDataLength: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_minimum_meta_data_length",
            1024L
        )

    /**
     * The 1000 default is shared with maxFlushCapacity and topMsgIdentifierThreshold.
     */
    override val inMemoryMessageThreshold: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_in_memory_message_threshold",
            1000L
        )

    /**
     * 4194304 is 4 × 1024 × 1024, exactly half of the 8388608 default of maxPayloadPerRequest.
     */
    override val maxPrimaryDTOPayloadCap: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_max_primary_dto_payload_cap",
            4194304L
        )

    override val defaultFlushPeriodMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_default_flush_period_ms",
            5000L
        )

    override val workerBindingCountdownMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_worker_binding_countdown_in_ms",
            5000L
        )

    /**
     * Idling defaults to 10000 ms, between the 5000 ms worker countdown and the 15000 ms binding
     * signal timeout.
     */
    override val reporterIdlingTimeoutMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_reporter_idling_timeout_in_ms",
            10000L
        )

    /**
     * Neither the property name nor its key carries a unit suffix. Its 15000 default is the
     * largest of the binding-related timeouts, above relayAnalyticsBindingCountdownMs at 3000.
     */
    override val reporterBindingSignalTimeout: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_reporter_binding_signal_timeout",
            15000L
        )

    override val relayAnalyticsBindingCountdownMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_relay_analytics_binding_countdown_in_ms",
            3000L
        )

    /**
     * This value is in milliseconds, while diskStatusMonitoringIntervalSeconds is in seconds, so
     * comparing the two needs a conversion: 30 s is 30000 ms.
     */
    override val memoryToDiskFlushIntervalMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_memory_to_disk_flush_interval_ms",
            7000L
        )

    /**
     * Counted in hours, not milliseconds. The 12 h default is three times the 4 h default of
     * flexIntervalHours.
     */
    override val repeatIntervalHours: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_repeat_interval_in_hours",
            12L
        )

    /**
     * The key "ur_androidx_reserved_time" names no unit. Its default is 10.
     */
    override val androidxReservedTime: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_androidx_reserved_time",
            10L
        )

    override val flexIntervalHours: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_flex_interval_in_hours",
            4L
        )

    /**
     * Defaults to 2, the same as minDuplicatedMsgGroupCount, though they are separate keys.
     */
    override val maxLingeringMessageGroupGranted: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_max_lingering_message_group_granted",
            2L
        )

    /**
     * The name and key state no unit. Its default is 3.
     */
    override val deviceMetaRefreshRate: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_device_meta_refresh_rate",
            3L
        )

    /**
     * The key reads "ur_heartbeat_polling_internal_ms", worded differently from the property name.
     * Lookups use the key exactly as written.
     */
    override val heartbeatPollingIntervalMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_heartbeat_polling_internal_ms",
            7000L
        )

    override val messageReviveThrottleMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_message_revive_throttle_in_ms",
            5000L
        )

    /**
     * The 1000 ms throttle is one seventh of the 7000 ms diskConsumerSignalCountdownMs default.
     */
    override val diskConsumerSignalThrottleMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_disk_consumer_signal_throttle_in_ms",
            1000L
        )

    /**
     * With defaults, retryMaxDelayMs at 16000 ms is eight times this 2000 ms kick-off, which is
     * 2000 × 2³. internalRetryMaxTimes defaults to 3.
     */
    override val retryKickOffDelayMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_retry_kick_off_delay_ms",
            2000L
        )

    override val messagePruneDelayMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_message_prune_delay_ms",
            7000L
        )

    /**
     * Nothing here checks that this stays above retryKickOffDelayMs; each value is read from the
     * store independently.
     */
    override val retryMaxDelayMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_retry_max_delay_ms",
            16000L
        )

    /**
     * The only setting measured in seconds apart from maxReporterInitWindowSeconds. Its default is
     * 30.
     */
    override val diskStatusMonitoringIntervalSeconds: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_disk_status_monitoring_interval_in_second",
            30L
        )

    override val internalRetryMaxTimes: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_internal_retry_max_times",
            3L
        )

    /**
     * With defaults, maxDiskMessagePerQueue at 10000 is ten times this flush capacity of 1000.
     */
    override val maxFlushCapacity: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_max_flush_capacity",
            1000L
        )

    override val maxDiskMessagePerQueue: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_max_disk_message_per_queue",
            10000L
        )

    /**
     * Defaults to 5, as do targetRestoringAvailableSeatRatio and queuePartitionMinimumSize.
     */
    override val maxPersistedDTOUploadCount: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_max_persisted_dto_upload_count",
            5L
        )

    /**
     * Held as a Long even though named a ratio, so it can only take whole values.
     */
    override val targetRestoringAvailableSeatRatio: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_target_restoring_available_seat_ratio",
            5L
        )

    override val minDuplicatedMsgGroupCount: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_min_duplicated_msg_group_count",
            2L
        )

    /**
     * With defaults, the top-k count of 10 is five times the minimum group count of 2.
     */
    override val topKDuplicatedMsgGroupCount: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_top_k_duplicated_msg_group_count",
            10L
        )

    /**
     * Audit interval, tracker size and threshold default to 10000 ms, 10 and 1000. They are three
     * independent keys.
     */
    override val topMsgIdentifierAuditIntervalMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_top_msg_identifier_audit_interval_ms",
            10000L
        )

    override val topMsgIdentifierTracker: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_top_msg_identifier_tracker",
            10L
        )

    override val topMsgIdentifierThreshold: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_top_msg_identifier_threshold",
            1000L
        )

    /**
     * Counted in seconds. 15 s equals the 15000 default of reporterBindingSignalTimeout.
     */
    override val maxReporterInitWindowSeconds: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_max_reporter_init_window_in_seconds",
            15L
        )

    /**
     * This key and the two other NTP limits are the only keys here without the "ur_" prefix.
     */
    override val ntpMaxRetryCount: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ntp_max_retry_count",
            3L
        )

    /**
     * The 60000 ms default is twice ntpMaxSingleRequestTimeMs's 30000 ms. Three requests at that
     * single-request cap would total 90000 ms.
     */
    override val ntpMaxAccumulatedTimeMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ntp_max_accumulated_time_in_ms",
            60000L
        )

    /**
     * 8388608 is 8 × 1024 × 1024, the same default as rawTargetWindowSizeBytes, whose name states
     * bytes.
     */
    override val maxPayloadPerRequest: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_max_payload_per_request",
            8388608L
        )

    override val rawTargetWindowSizeBytes: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_raw_target_window_size_bytes",
            8388608L
        )

    /**
     * 786432 is 768 × 1024, the same default as monitoringSingleMessageUploadingCap.
     */
    override val maxSingleMessageData: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_max_single_message_data",
            786432L
        )

    override val queuePartitionMinimumSize: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_queue_partition_minimum_size",
            5L
        )

    /**
     * Property name and key differ: this reads "ur_cache_latest_tap_analytics_count". Its default
     * is 50.
     */
    override val cacheLatestLorreRiaCount: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_cache_latest_tap_analytics_count",
            50L
        )

    /**
     * Defaults to 3. Values pass through with no range check here, so a stored zero reaches
     * callers unchanged.
     */
    override val queuePartitionDivisor: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_queue_partition_divisor",
            3L
        )

    override val monitoringSingleMessageUploadingCap: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_monitoring_single_message_uploading_cap",
            786432L
        )

    /**
     * Message tracking defaults to 10000 entries, fifty times the 200 of groupUuidMaxTrackCount.
     */
    override val messageUuidMaxTrackCount: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_message_uuid_max_track_count",
            10000L
        )

    override val groupUuidMaxTrackCount: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ur_group_uuid_max_track_count",
            200L
        )

    /**
     * Also uses the unprefixed "ntp_" key form.
     */
    override val ntpMaxSingleRequestTimeMs: LongParameter
        get() = LongParameter.create(
            parameterStore,
            PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE,
            "ntp_max_single_request_time_ms",
            30000L
        )

    /**
     * Private, so the namespace is visible only inside this class.
     */
    private companion object {
        // Every property passes this one namespace, so changing it moves all settings to a
        // different group of keys at once.
        const val PARAMETER_KEY_NAMESPACE_MOBILE_DATA_PLATFORM_MOBILE: String = "mobile_data_platform_mobile"
    }
}
