/*
 * Exposes the healthline_mobile feature flags and tuning values as typed parameters read through
 * the injected ParameterProvider. Every property getter builds a new BoolParameter or
 * LongParameter on each access rather than caching one, so callers read the current value through
 * the returned object whenever they need it. Boolean flags pass only the namespace and key. Long
 * values also pass a literal long as a last argument.
 */
package app.healthline.parameters

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

/**
 * All properties share the one namespace string. The key string, not the property name, is what
 * the provider looks up, so renaming a property leaves the remote key unchanged.
 */
class HealthlineParameterProvider(private val parameterProvider: ParameterProvider) : SecondParameters {
    override val healthlineSdkDisabled: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "healthline_sdk_disabled"
        )

    override val healthlineCrashReporterDisabled: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "healthline_crash_reporter_disabled"
        )

    override val nativeReporterSynchronizationDisabled: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "native_reporter_synchronization_disabled"
        )

    override val ramenLoggingEnabled: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "ramen_logging_enabled"
        )

    override val analyticsLoggingEnabled: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "analytics_logging_enabled"
        )

    /**
     * The queue sizes share one pattern: namespace, key, then a literal long. The ramen and
     * network queues both pass 16, analytics passes 100 and console passes 30.
     */
    override val ramenLogsQueueSize: LongParameter
        get() = LongParameter.create(
                parameterProvider,
                "healthline_mobile",
                "ramen_logs_queue_size",
                16L
        )

    override val consoleLoggingEnabled: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "console_logging_enabled"
        )

    override val analyticsLogsQueueSize: LongParameter
        get() = LongParameter.create(
                parameterProvider,
                "healthline_mobile",
                "analytics_logs_queue_size",
                100L
        )

    override val consoleLogsQueueSize: LongParameter
        get() = LongParameter.create(
                parameterProvider,
                "healthline_mobile",
                "console_logs_queue_size",
                30L
        )

    override val networkLogsQueueSize: LongParameter
        get() = LongParameter.create(
                parameterProvider,
                "healthline_mobile",
                "network_logs_queue_size",
                16L
        )

    /**
     * The flags that gate report contents (parameters, console logs and analytics logs) sit side
     * by side here, but each one is looked up by its own separate key.
     */
    override val shouldAddParametersReportToHealthline: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "should_add_parameters_report_to_healthline"
        )

    override val parameterLogsInMetadataBundleEnabled: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "parameter_logs_in_metadata_bundle_enabled"
        )

    override val shouldAddConsoleLogReportToHealthline: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "should_add_console_log_report_to_healthline"
        )

    override val shouldAddAnalyticsLogReportToHealthline: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "should_add_analytics_log_report_to_healthline"
        )

    override val disableIncorrectLogsInAppExitAnrs: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "disable_incorrect_logs_in_app_exit_anrs"
        )

    /**
     * Passes 5000 as the literal long. The unit of this timeout is decided by whatever code reads
     * it, not here.
     */
    override val crashRecoveryParameterFetchTimeout: LongParameter
        get() = LongParameter.create(
                parameterProvider,
                "healthline_mobile",
                "crash_recovery_parameter_fetch_timeout",
                5000L
        )

    override val enableGzipHandlingInNetworkLogs: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "enable_gzip_handling_in_network_logs"
        )

    override val directCommandPushBackgroundReceiverDisabled: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "direct_command_push_background_receiver_disabled"
        )

    override val disablePayloadInNetworkLogs: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "disable_payload_in_network_logs"
        )

    /**
     * The key is written as one lowercase run, disable_crashokhttp3interceptor, without the
     * underscores that the property name would suggest.
     */
    override val disableCrashOkHttp3Interceptor: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "disable_crashokhttp3interceptor"
        )

    override val userUuidReportDisabled: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "user_uuid_report_disabled"
        )

    /**
     * The key here is crash_log_storage_enabled, which does not follow the property name, so
     * searching for the property name will not find the remote key.
     */
    override val crashLogStorageFlag: BoolParameter
        get() = BoolParameter.create(
                parameterProvider,
                "healthline_mobile",
                "crash_log_storage_enabled"
        )
}
