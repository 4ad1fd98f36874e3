package com.zalrilix.video_call.api;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public interface VideoCallParameter {

    /**
     * Create an instance of {@link VideoCallParameter} with a {@link ParameterProvider}.
     * @param provider {@link ParameterProvider}
     * @return instance
     */
    static VideoCallParameter create(ParameterProvider provider) {
        // Delegates to the factory, which always returns a VideoCallParameterImpl.
        return VideoCallParameterFactory.create(provider);
    }

    BoolParameter getParameter();
}
