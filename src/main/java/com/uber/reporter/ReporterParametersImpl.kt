/*
 * Implements ReporterParameters by mapping each property to one named parameter in the
 * ParameterProvider. Every getter builds a fresh BoolParameter, LongParameter or StringParameter
 * on each access. It uses the same three inputs each time: the shared provider, the file-wide
 * PRODUCT_NAME namespace and a key string. Boolean parameters are created without an explicit
 * default, so their fallback is whatever BoolParameter.create applies. The long and string
 * parameters pass their own defaults. Nothing is cached in this class, so reading a property twice
 * yields two parameter objects.
 */
package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/**
 * Namespace passed with every key below; changing it redirects every lookup in this class at once.
 */
private const val PRODUCT_NAME = "mobile_data_platform_mobile"

/**
 * Holds only the provider. All values are looked up through it, so this class has no state of its
 * own to keep in sync.
 */
class ReporterParametersImpl(private val cachedParameters: ParameterProvider) :
    ReporterParameters {

    /**
     * Property names and key strings are separate. Renaming the property keeps the lookup, but
     * editing the key string makes the getter read a different parameter.
     */
    override val isDeliveredMessageUuidTrackerEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_enable_delivered_message_uuid_tracker"
            )
        }

    override val isAnalyticsPlaygroundEntrypointEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_enable_analytics_playground_entrypoint"
            )
        }

    override val isMinimumMetadataAttached: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_dev_attach_minimum_metadata"
            )
        }

    override val isRealSchedulerApplied: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_dev_apply_real_scheduler"
            )
        }

    override val isSimpleStoreApplied: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_dev_apply_simple_store"
            )
        }

    /**
     * The key uses the ur_dev_ prefix, like several others here. The prefix is part of the key
     * string itself and is not added by code.
     */
    override val isAutoInitWrapperKillSwitchEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_dev_auto_init_wrapper_kill_switch"
            )
        }

    override val isGrpcValidationErrorForced: BoolParameter
        get() {
            return BoolParameter.create(
                    cachedParameters,
                    PRODUCT_NAME,
                    "ur_grpc_force_trigger_validation_error"
            )
        }

    /**
     * The key wording differs from the property name: it reads ur_debug_enabled_stats_overlay.
     * Search by key string when tracing where the value comes from.
     */
    override val isStatsOverlayEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_debug_enabled_stats_overlay"
            )
        }

    override val isUflurryDebugModeEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_debug_enable_uflurry_debug_mode"
            )
        }

    override val isMessageWriteAuditEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_debug_enable_message_write_audit"
            )
        }

    override val isMessageHistoryTracingEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_enable_tracing_message_history"
            )
        }

    /**
     * Passes 204L as the default value to LongParameter.create, unlike the boolean flags above,
     * which pass none.
     */
    override val networkResponseCode: LongParameter
        get() {
            return LongParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_dev_network_response_code",
                204L
            )
        }

    /**
     * The foreground counterpart is the next getter. Both keys share the ur_xp_seed_ prefix and
     * differ only in background versus foreground.
     */
    override val isBackgroundDiskSeedSupported: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_xp_seed_background_disk_supported"
            )
        }

    override val isForegroundDiskSeedSupported: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_xp_seed_foreground_disk_supported"
            )
        }

    override val isFlipFlopAnalyticsEventSent: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_send_flip_flop_analytics_event"
            )
        }

    override val isMonitoringReporterSchedulerEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_debug_monitoring_reporter_scheduler"
            )
        }

    override val isCherryPickAnalyticsDataEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_cherry_pick_analytics_data"
            )
        }

    override val isDebugMessageLifecycleEventTrackerEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_enable_debug_message_lifecycle_event_tracker"
            )
        }

    /**
     * The key ur_debug_enable_bb8_auditor is used exactly as written; nothing in this class
     * expands or transforms it.
     */
    override val isBb8AuditorEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_debug_enable_bb8_auditor"
            )
        }

    override val isXpLogHealthStatusEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_enable_xp_log_health_status"
            )
        }

    override val isDebugMetaDataAttached: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_attach_debug_meta_data"
            )
        }

    override val isDebugLoggerEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_enable_debug_logger"
            )
        }

    /**
     * Declared alongside identifierAllowList below; both use the ur_dev_ key prefix.
     */
    override val isIdentifierAllowListEnforced: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_dev_enforce_identifier_allow_list"
            )
        }

    /**
     * Passes a fixed string as the default to StringParameter.create. The getter does not parse or
     * split it, so any list handling is left to callers.
     */
    override val identifierAllowList: StringParameter
        get() {
            return StringParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_dev_identifier_allow_list",
                "0d9df3a4-dd1c"
            )
        }

    override val isDevModeEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_enable_dev_mode"
            )
        }

    /**
     * The key spells stack overflow as stack_over_flow, and the lookup uses this exact string.
     */
    override val isStackOverflowReproduced: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_debug_reproduce_stack_over_flow"
            )
        }

    override val isIntegrationTestFlagsEnforced: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_dev_enforce_integration_test_flags"
            )
        }

    /**
     * A boolean flag that shares the ur_debug_ key prefix with executionIntervalRatio below.
     */
    override val isExecutionIntervalAdjusted: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_debug_adjust_execution_interval"
            )
        }

    /**
     * Passes 10L as its default. Together with networkResponseCode, it is one of the two
     * LongParameter getters in this class.
     */
    override val executionIntervalRatio: LongParameter
        get() {
            return LongParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_debug_execution_interval_ratio",
                10L
            )
        }

    /**
     * This is the last getter. Adding a parameter means declaring it in ReporterParameters and
     * adding a matching getter here, since this class must override every member.
     */
    override val isAnalyticsDataLoggingEnabled: BoolParameter
        get() {
            return BoolParameter.create(
                cachedParameters,
                PRODUCT_NAME,
                "ur_enable_logging_analytics_data"
            )
        }

}
