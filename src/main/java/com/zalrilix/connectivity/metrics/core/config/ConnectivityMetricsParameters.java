package com.zalrilix.connectivity.metrics.core.config;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

import parameterfactory.ParameterInterfaceFactory;
import parameters.Parameters;

/**
 * Parameters for network status metrics.
 */
public interface ConnectivityMetricsParameters {
    /**
     * Builds an implementation from the store through ParameterInterfaceFactory, rather than
     * constructing ConnectivityMetricsParametersImpl directly.
     */
    static ConnectivityMetricsParameters create(Parameters parameters) {
        return ParameterInterfaceFactory.create(ConnectivityMetricsParameters.class, parameters);
    }

    /**
     * Feature flag to enable logging network status metrics.
     */
    BoolParameter enableNetworkStatusMetrics();

    /**
     * Threshold time in milliseconds for a network status mismatch.
     */
    LongParameter networkStatusMismatchThresholdMs();
}
