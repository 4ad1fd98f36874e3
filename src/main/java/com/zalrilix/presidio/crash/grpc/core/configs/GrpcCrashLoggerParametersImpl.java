package com.zalrilix.presidio.crash.grpc.core.configs;

import parameters.Parameters;

public class GrpcCrashLoggerParametersImpl {

    private final Parameters parameters;

    public GrpcCrashLoggerParametersImpl(Parameters parameters) {
        this.parameters = parameters;
    }

}
