/*
 * Maps each Ramen and mpn Ramen setting to a typed parameter read from the injected store. Every
 * accessor builds a new Bool, Long, Double or String parameter from a feature name, a parameter
 * key and, for non-boolean types, a default value. Only useFeatureConsumerWrapper reads the
 * edge_streaming_mobile feature; all the others read networking_platform_mobile. No state is kept
 * beyond the store, so the accessors can be called in any order.
 */
package app.networking.params

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/**
 * Provides Ramen parameters
 * @param store parameters store
 */
class RamenParameterProvider(
    private val store: ParameterProvider
) : RamenParameters {
    override fun ramenLogReporter(): BoolParameter {
        // Like the other boolean accessors, this passes no default and leaves that to
        // BoolParameter.create.
        return BoolParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "ramen_log_reporter"
        )
    }

    /**
     * The key ramen_sse_enable_logger uses a different word order from the method name, so search
     * by the key when tracing this value.
     */
    override fun ramenSseLoggerEnabled(): BoolParameter {
        return BoolParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "ramen_sse_enable_logger"
        )
    }

    override fun ramenSseLogLevel(): LongParameter {
        // Passes 0 as the default level.
        return LongParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "ramen_sse_log_level",
            /* defaultValue = */ 0
        )
    }

    override fun ramenFailoverNumRetries(): LongParameter {
        // Passes 1 as the default value for this retry count.
        return LongParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "ramen_failover_num_retries",
            /* defaultValue = */ 1
        )
    }

    override fun mpnRamenAckInterval(): DoubleParameter {
        // The ack interval is a Double with a default of 30.0, unlike the Long-valued settings
        // elsewhere in this class.
        return DoubleParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_ack_interval_value",
            /* defaultValue = */ 30.0
        )
    }

    override fun ramenSseClearChannelCredentialsOnStopFix(): BoolParameter {
        return BoolParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "ramen_sse_clear_channel_credentials_on_stop_fix"
        )
    }

    override fun mpnRamenDiffMode(): BoolParameter {
        return BoolParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_diff_mode"
        )
    }

    override fun mpnRamenEnableHeartbeatFix(): BoolParameter {
        return BoolParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_enable_heartbeat_fix"
        )
    }

    override fun mpnRamenRetryIntervals(): BoolParameter {
        // This boolean shares its key prefix with the two Double keys below:
        // mpn_ramen_retry_intervals_ramen_retry_interval_seconds (default 10.0) and
        // mpn_ramen_retry_intervals_ramen_disconnect_interval_seconds (default 20.0).
        return BoolParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_retry_intervals"
        )
    }

    override fun mpnRamenRetryIntervalSeconds(): DoubleParameter {
        return DoubleParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_retry_intervals_ramen_retry_interval_seconds",
            /* defaultValue = */ 10.0
        )
    }

    override fun mpnRamenDisconnectIntervalSeconds(): DoubleParameter {
        return DoubleParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_retry_intervals_ramen_disconnect_interval_seconds",
            /* defaultValue = */ 20.0
        )
    }

    override fun mpnRamenAckStrategy(): StringParameter {
        return StringParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_ack_strategy",
            /* defaultValue = */ ""
        )
    }

    override fun mpnRamenAckStrategyPriority(): DoubleParameter {
        // All ack strategy values except the strategy string are Doubles. Priority and pressure
        // flush limit default to -1.0, while report consumer name and should serial flush default
        // to 0.0.
        return DoubleParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_ack_strategy_priority",
            /* defaultValue = */ -1.0
        )
    }

    override fun mpnRamenAckStrategyReportConsumerName(): DoubleParameter {
        return DoubleParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_ack_strategy_report_consumer_name",
            /* defaultValue = */ 0.0
        )
    }

    override fun mpnRamenAckStrategyShouldSerialFlush(): DoubleParameter {
        return DoubleParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_ack_strategy_should_serial_flush",
            /* defaultValue = */ 0.0
        )
    }

    override fun mpnRamenAckStrategyPressureFlushLimit(): DoubleParameter {
        return DoubleParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "mpn_ramen_ack_strategy_pressure_flush_limit",
            /* defaultValue = */ -1.0
        )
    }

    override fun useFeatureConsumerWrapper(): BoolParameter {
        return BoolParameter.create(
            store,
            /* feature = */ "edge_streaming_mobile",
            /* parameterName = */ "use_feature_consumer_wrapper"
        )
    }

    override fun connectEnabled(): BoolParameter {
        // From here on, the arguments are passed by position in the same order as above: store,
        // feature, key and, for non-boolean types, the default.
        return BoolParameter.create(store, "networking_platform_mobile", "ramen_connect_enabled")
    }

    override fun keepAliveEnabled(): BoolParameter {
        return BoolParameter.create(store, "networking_platform_mobile", "ramen_keep_alive_enabled")
    }

    override fun eagerConnectEnabled(): BoolParameter {
        return BoolParameter.create(store, "networking_platform_mobile", "ramen_eager_connect_enabled")
    }

    override fun timeoutSeconds(): LongParameter {
        // Passes 0 as the default. The connect and read timeouts further down also default to 0.
        return LongParameter.create(store, "networking_platform_mobile", "ramen_timeout_seconds", 0)
    }

    override fun streamgateEndpoint(): StringParameter {
        return StringParameter.create(store, "networking_platform_mobile", "ramen_streamgate_endpoint", "")
    }

    override fun streamgateInterval(): LongParameter {
        return LongParameter.create(store, "networking_platform_mobile", "ramen_streamgate_interval", 0)
    }

    override fun streamgateAckMode(): LongParameter {
        return LongParameter.create(store, "networking_platform_mobile", "ramen_streamgate_ack_mode", 0)
    }

    override fun streamgateBatchMode(): LongParameter {
        return LongParameter.create(store, "networking_platform_mobile", "ramen_streamgate_batch_mode", 0)
    }

    override fun streamgateMaxRetries(): LongParameter {
        // This is the only Long in the class with a default of -1; the other streamgate Longs
        // default to 0.
        return LongParameter.create(store, "networking_platform_mobile", "ramen_streamgate_max_retries", -1)
    }

    override fun isTimeoutOverrideEnabled(): BoolParameter {
        // The provider itself does not link this flag to the connect and read timeout values
        // below; each is read on its own.
        return BoolParameter.create(store, "networking_platform_mobile", "ramen_timeout_override_enabled")
    }

    override fun getConnectTimeoutSeconds(): LongParameter {
        return LongParameter.create(store, "networking_platform_mobile", "ramen_connect_timeout_seconds", 0)
    }

    override fun getReadTimeoutSeconds(): LongParameter {
        return LongParameter.create(store, "networking_platform_mobile", "ramen_read_timeout_seconds", 0)
    }

    override fun isPluginsEnabled(): BoolParameter {
        // The key ramen_failover_plugins_enabled contains a failover segment that the method name
        // isPluginsEnabled leaves out.
        return BoolParameter.create(store, "networking_platform_mobile", "ramen_failover_plugins_enabled")
    }
}
