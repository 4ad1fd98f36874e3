package com.zalrilix.presidio.freight.location;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;

import app.parameters2.ParameterProvider;

public interface FreightLocationParameters {
    /**
     * Location tracking collect frequency in minutes
     */
    DoubleParameter collectFrequencyInMin();

    /**
     * Location tracking upload frequency in minutes
     */
    DoubleParameter uploadFrequencyInMin();

    /**
     * Max time threshold in minutes used when filtering tracked locations
     */
    DoubleParameter filterMaxTimeThresholdInMin();

    /**
     * Feature flag for adding direct location upload throttle
     */
    BoolParameter addDirectLocationUploadThrottle();

    /**
     * Always wraps the given provider in a new FreightLocationParametersImpl. Values are read
     * through that provider, not stored here.
     */
    static FreightLocationParameters create(ParameterProvider parameterProvider) {
        return FreightLocationParametersFactory.create(parameterProvider);
    }
}
