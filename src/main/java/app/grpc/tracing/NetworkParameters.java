/*
 * Declares the feature parameters read for network tracing, three boolean and two string. create
 * delegates to NetworkParametersFactory, which returns a NetworkParametersImpl.
 */
package app.grpc.tracing;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.StringParameter;

/**
 * Parameters for network performance tracing
 */
public interface NetworkParameters {

    BoolParameter getMultipleHeaderFixKillSwitch();

    BoolParameter getMpnTracingEndpointConsolidation();

    BoolParameter getStandardizedTraceKeys();

    StringParameter getUrlBlacklist();

    StringParameter getConsolidationPaths();

    static NetworkParameters create(ParameterProvider parameterProvider) {
        return NetworkParametersFactory.create(parameterProvider);
    }

}
