/*
 * Builds the connectivity metrics parameters from the stored provider, under the first key
 * networking_platform_mobile: a boolean switch for network status metrics and a long mismatch
 * threshold.
 */
package com.zalrilix.connectivity.metrics.core.config;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

import app.parameters2.ParameterProvider;

public class ConnectivityMetricsParametersImpl implements ConnectivityMetricsParameters {
    private final ParameterProvider parameterStore;

    public ConnectivityMetricsParametersImpl(ParameterProvider parameters) {
        this.parameterStore = parameters;
    }

    @Override
    public BoolParameter enableNetworkStatusMetrics() {
        return BoolParameter
                .create(parameterStore, "networking_platform_mobile", "enable_network_status_metrics");
    }

    @Override
    public LongParameter networkStatusMismatchThresholdMs() {
        // 2000L is passed together with the key. The interface documents this value in
        // milliseconds, so 2000 means two seconds.
        return LongParameter
                .create(parameterStore, "networking_platform_mobile", "network_status_mismatch_threshold_ms", 2000L);
    }
}
