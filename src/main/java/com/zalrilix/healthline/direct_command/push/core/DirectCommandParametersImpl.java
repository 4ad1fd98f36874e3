/*
 * Backs DirectCommandParameters by building parameter objects from a ParameterProvider held for
 * the instance's lifetime.
 */
package com.zalrilix.healthline.direct_command.push.core;

import com.uber.parameters.models.BoolParameter;

import app.parameters2.ParameterProvider;

public class DirectCommandParametersImpl implements DirectCommandParameters {

    private final ParameterProvider parameterFactory;

    public DirectCommandParametersImpl(
            ParameterProvider parameters) {
        parameterFactory = parameters;
    }

    @Override
    public BoolParameter backgroundReceiverDisabled() {
        // A new BoolParameter is created on each call from the provider and two fixed strings.
        return BoolParameter.create(parameterFactory,
                "healthline_mobile", "direct_command_push_background_receiver_disabled");
    }
}
