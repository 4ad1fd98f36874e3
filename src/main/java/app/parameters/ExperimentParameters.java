/*
 * Declares the experiment flags and numeric thresholds read from a ParameterProvider. create is
 * the entry point and returns the ExperimentParametersImpl built by ParameterFactory.
 */
package app.parameters;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

public interface ExperimentParameters {
    BoolParameter isInvalidateCacheEnabled();

    BoolParameter isInvalidateLoggerCacheEnabled();

    BoolParameter isPrioritizedFetchEnabled();

    BoolParameter isPrioritizedFetchSerialEnabled();

    BoolParameter isSendContinuousVersion();

    BoolParameter isTimeTraceReporterEnabled();

    BoolParameter isValidatePayloadEnabled();

    LongParameter maxCacheAgeForeground();

    LongParameter locationChangeThreshold();

    LongParameter foregroundThreshold();

    /**
     * Goes through ParameterFactory, which wraps the given ParameterProvider in a new
     * ExperimentParametersImpl on each call.
     */
    static ExperimentParameters create(ParameterProvider parameterProvider) {
        return ParameterFactory.create(parameterProvider);
    }
}
