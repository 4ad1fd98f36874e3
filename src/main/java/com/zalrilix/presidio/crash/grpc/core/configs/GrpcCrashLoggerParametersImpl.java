/*
 * Holds a ParameterProvider given at construction. No reads of it are defined here.
 */
package com.zalrilix.presidio.crash.grpc.core.configs;

import app.parameters2.ParameterProvider;

public class GrpcCrashLoggerParametersImpl {

    private final ParameterProvider parameters;

    public GrpcCrashLoggerParametersImpl(ParameterProvider parameters) {
        this.parameters = parameters;
    }

}
