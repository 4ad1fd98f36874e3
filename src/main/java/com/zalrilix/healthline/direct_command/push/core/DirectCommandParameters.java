package com.zalrilix.healthline.direct_command.push.core;

import com.uber.parameters.models.BoolParameter;

import app.parameters2.ParameterProvider;

/**
 * Typed access to remote parameters; create returns a DirectCommandParametersImpl.
 */
public interface DirectCommandParameters {

    static DirectCommandParameters create(ParameterProvider parameters) {
        return new DirectCommandParametersImpl(parameters);
    }

    BoolParameter backgroundReceiverDisabled();
}
