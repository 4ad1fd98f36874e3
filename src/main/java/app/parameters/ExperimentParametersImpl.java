/*
 * Maps each ExperimentParameters accessor to a parameter in the xp_mobile namespace, backed by the
 * ParameterProvider given at construction. Every accessor builds a new BoolParameter or
 * LongParameter on each call instead of caching one. The three long parameters pass explicit
 * defaults, while the boolean ones pass none.
 */
package app.parameters;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

public class ExperimentParametersImpl implements ExperimentParameters {
    private final ParameterProvider source;

    public ExperimentParametersImpl(ParameterProvider parameterProvider) {
        this.source = parameterProvider;
    }

    @Override
    public LongParameter locationChangeThreshold() {
        // 5000 is the default handed to LongParameter.create; the key names meters as its unit.
        return LongParameter.create(this.source, "xp_mobile", "location_change_trigger_threshold_in_meters", 5000);
    }

    @Override
    public LongParameter foregroundThreshold() {
        // Default of 120000, which is two minutes under the msecs unit named in the key.
        return LongParameter.create(this.source, "xp_mobile", "foreground_trigger_threshold_in_msecs", 120000L);
    }

    @Override
    public BoolParameter isInvalidateCacheEnabled() {
        return BoolParameter.create(this.source, "xp_mobile", "invalidate_cache_enabled");
    }

    @Override
    public BoolParameter isValidatePayloadEnabled() {
        return BoolParameter.create(this.source, "xp_mobile", "validate_payload_experiment_evaluations_enabled");
    }

    @Override
    public BoolParameter isSendContinuousVersion() {
        return BoolParameter.create(this.source, "xp_mobile", "send_continuous_version");
    }

    @Override
    public LongParameter maxCacheAgeForeground() {
        // The default is Long.MIN_VALUE, the most negative long, which lies below any non-negative
        // age in milliseconds.
        return LongParameter.create(this.source, "xp_mobile", "max_cache_age_ms_to_check_foreground", Long.MIN_VALUE);
    }

    @Override
    public BoolParameter isTimeTraceReporterEnabled() {
        return BoolParameter.create(this.source, "xp_mobile", "time_trace_reporter_enabled");
    }

    @Override
    public BoolParameter isInvalidateLoggerCacheEnabled() {
        return BoolParameter.create(this.source, "xp_mobile", "invalidate_logger_cache_enabled");
    }

    @Override
    public BoolParameter isPrioritizedFetchEnabled() {
        return BoolParameter.create(this.source, "xp_mobile", "prioritized_fetch_enabled");
    }

    @Override
    public BoolParameter isPrioritizedFetchSerialEnabled() {
        return BoolParameter.create(this.source, "xp_mobile", "prioritized_fetch_serial_enabled");
    }
}
