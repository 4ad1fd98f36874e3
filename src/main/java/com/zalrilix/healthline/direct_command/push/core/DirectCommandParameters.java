package com.zalrilix.healthline.direct_command.push.core;

import com.uber.parameters.models.BoolParameter;

import parameterbinding.ParameterFactory;

import parametersource.Parameters;

/**
 * Typed access to remote parameters; create returns an implementation built by ParameterFactory.
 */
public interface DirectCommandParameters {

    static DirectCommandParameters create(Parameters parameters) {
        return ParameterFactory.create(DirectCommandParameters.class, parameters);
    }

    BoolParameter backgroundReceiverDisabled();
}
