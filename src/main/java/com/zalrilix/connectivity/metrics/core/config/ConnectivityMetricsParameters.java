package com.zalrilix.connectivity.metrics.core.config;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

import app.parameters2.ParameterProvider;

/**
 * ParameterProvider for network status metrics.
 */
public interface ConnectivityMetricsParameters {
    /**
     * Builds a ConnectivityMetricsParametersImpl from the store.
     */
    static ConnectivityMetricsParameters create(ParameterProvider parameters) {
        return new ConnectivityMetricsParametersImpl(parameters);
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
