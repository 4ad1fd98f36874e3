/*
 * Maps each flag method of ReporterParameters3 to a boolean parameter looked up through the
 * injected ParameterProvider. Every method passes the factory, the namespace
 * mobile_data_platform_mobile and its own key to BoolParameter.create, then returns the result.
 * The class keeps no state besides the factory, so each call makes a new create call, and nothing
 * here caches or combines flags. The key strings identify the parameters, not the method names, so
 * a method can be renamed freely, while a changed key or namespace points it at a different
 * parameter.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class MobileDataParameterProvider(private val factory: ParameterProvider) :
    ReporterParameters3 {

    /**
     * Every method in this class repeats the same namespace literal; editing it in one method
     * alone would move only that flag.
     */
    override fun switchRawAnalyticsBroadcastThread(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_switch_raw_analytics_broadcast_thread"
        )
    }

    override fun refineFlipperAnalyticsMetaData(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_refine_flipper_analytics_meta_data"
        )
    }

    /**
     * This key has no ur_ prefix, unlike most keys here, and it has to stay as written for the
     * lookup to reach the same parameter.
     */
    override fun applyMessageSoftDeletion(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "apply_message_soft_deletion"
        )
    }

    override fun sendExcessiveMsgStats(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_send_excessive_msg_stats"
        )
    }

    /**
     * The key keeps the kill_switch wording of the method name; what a true value means is left to
     * the callers of this interface.
     */
    override fun enforceMessageLockKillSwitch(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_enforce_message_lock_kill_switch"
        )
    }

    /**
     * This is another key without the ur_ prefix; apart from case style, the method name and the
     * key match.
     */
    override fun enableAnalyticsEventsSendList(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "enable_analytics_events_send_list"
        )
    }

    override fun messageEagerDeliveringKillSwitch(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_message_eager_delivering_kill_switch"
        )
    }

    override fun bb8EnableAuditAppWorker(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_bb8_enable_audit_app_worker"
        )
    }

    override fun migrateLocationMetaProvider(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_migrate_location_meta_provider"
        )
    }

    override fun upgradeUnifiedReporter(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_upgrade_unified_reporter"
        )
    }

    override fun trackingDeliveredGroupUuid(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_tracking_delivered_group_uuid"
        )
    }

    /**
     * This key is separate from the delivered group uuid tracking key above, so the two are read
     * independently.
     */
    override fun excludeDuplicatedGroupUuid(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_exclude_duplicated_group_uuid"
        )
    }

    /**
     * This class only builds the parameter for top message identifier monitoring and never reads
     * its value.
     */
    override fun monitoringTopMessageIdentifier(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_monitoring_top_message_identifier"
        )
    }

    override fun restoreMsgQueueOnColdLaunchKillSwitch(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_restore_msg_queue_on_cold_launch_kill_switch"
        )
    }

    override fun cacheLatestAnalyticsTapEvent(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_cache_latest_analytics_tap_event"
        )
    }

    override fun enableAppIdlingSignalSource(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_enable_app_idling_signal_source"
        )
    }

    override fun enhanceMessageMetaTracing(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_enhance_message_meta_tracing"
        )
    }

    /**
     * Like every method here, this returns the parameter object rather than a Boolean, so reading
     * the current value is up to the caller.
     */
    override fun enableMetaDataFieldLevelMonitoring(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_enable_meta_data_field_level_monitoring"
        )
    }

    /**
     * This is one of three migrate keys in this class, next to the location meta provider and
     * message identifier extractor keys; each is looked up by its own key.
     */
    override fun migrateDeviceMetaSource(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_migrate_device_meta_source"
        )
    }

    override fun migrateMessageIdentifierExtractor(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_migrate_message_identifier_extractor"
        )
    }

    override fun forceFilterExcessiveEvent(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_force_filter_excessive_event"
        )
    }

    override fun applyScopeFactoryCreator(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_apply_scope_factory_creator"
        )
    }

    override fun forceSkipDeviceInspectionEvent(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_force_skip_device_inspection_event"
        )
    }

    override fun applyReservedThreadPool(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_apply_reserved_thread_pool"
        )
    }

    /**
     * The disk scheduler and the disk write scheduler use two different keys, and each of the two
     * methods reads only its own.
     */
    override fun applyDedicatedDiskScheduler(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_apply_dedicated_disk_scheduler"
        )
    }

    override fun applyDedicatedDiskWriteScheduler(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_apply_dedicated_disk_write_scheduler"
        )
    }

    override fun trackTapPressureData(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_track_tap_pressure_data"
        )
    }

    override fun internalRetryEnabledKillSwitch(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_internal_retry_enabled_kill_switch"
        )
    }

    /**
     * The method name and the key differ here: the method says SyveRa while the key says
     * tier_zero, so searching for one will not find the other.
     */
    override fun enableDedicatedSyveRaPolling(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_enable_dedicated_tier_zero_polling"
        )
    }

    /**
     * This has the same naming gap as the polling flag above: the key ends in tier_zero, not
     * SyveRa.
     */
    override fun onlyApplyBb8AsSyveRa(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_only_apply_bb8_as_tier_zero"
        )
    }

    override fun refineReporterBindingTiming(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_refine_reporter_binding_timing"
        )
    }

    override fun onboardStandardAnalyticsFeaturePilot(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_onboard_standard_analytics_feature_pilot"
        )
    }

    override fun onboardRecyclerViewScrollEvent(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_onboard_recycler_view_scroll_event"
        )
    }

    /**
     * This thread-related key is separate from the broadcast thread key at the top; each thread
     * flag has its own key.
     */
    override fun forceSwitchPollerThread(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_force_switch_poller_thread"
        )
    }

    /**
     * This is the first of four grpc keys; each is an independent boolean, so turning on polling
     * does not turn on the others.
     */
    override fun grpcEnablePolling(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_grpc_enable_polling"
        )
    }

    override fun grpcSendPerfMetrics(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_grpc_send_perf_metrics"
        )
    }

    /**
     * This key contains kill_switch like the other kill switch methods, but this class treats it
     * the same as any other boolean parameter.
     */
    override fun grpcSendBackendErrorKillSwitch(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_grpc_send_backend_error_kill_switch"
        )
    }

    override fun grpcAuditPublishedBean(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_grpc_audit_published_bean"
        )
    }

    override fun attachUserInteractionData(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_attach_user_interaction_data"
        )
    }

    /**
     * Outbound meta data monitoring uses its own key, separate from the field level meta data
     * monitoring key above.
     */
    override fun monitoringOutboundMetaData(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_monitoring_outbound_meta_data"
        )
    }

    /**
     * Adding a flag means adding a new override here, with its own key under the same namespace,
     * because ReporterParameters3 declares the method.
     */
    override fun auditFlurryV1VsV2(): BoolParameter {
        return BoolParameter.create(
            factory,
            "mobile_data_platform_mobile",
            "ur_audit_flurry_v1_vs_v2"
        )
    }
}
